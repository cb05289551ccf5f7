package app.accessibility;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * The sheet and target state are fixed at construction. Command arguments are ignored, so every
 * perform requests the same state.
 */
public final class SheetAccessibilityCommand
implements AccessibilityViewCommand {
    public final SideSheetBehavior sheet;
    public final int targetState;

    public SheetAccessibilityCommand(SideSheetBehavior sheet, int targetState) {
        this.sheet = sheet;
        this.targetState = targetState;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return SideSheetBehavior.b(this.sheet, this.targetState, view);
    }
}
