package app.dispatch;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class IntDispatchTask
implements Runnable {
    // Selects which target call this instance forwards to.
    public final int kind;
    public final int value;
    public final Object target;

    /**
     * The arguments arrive as (target, value, kind). Kind 0 routes value to the font callback, and
     * every other kind routes it to SideSheetBehavior.
     */
    public IntDispatchTask(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int value = this.value;
        Object target = this.target;
        switch (kind) {
            default: {
                SideSheetBehavior.a((SideSheetBehavior)target, value);
                return;
            }
            case 0: 
        }
        ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback)target, value);
    }
}
