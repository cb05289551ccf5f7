/*
 * Static wrappers that set or clear one system-bar appearance bit and read the process exit
 * history.
 */
package app.views;

import android.app.ActivityManager;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class SystemUiHelpers {
    public static void disableLightStatusBars(WindowInsetsController controller) {
        // The first argument is the appearance value and the second the mask, so 0 with mask 8
        // clears only that bit and leaves the others unchanged.
        controller.setSystemBarsAppearance(0, 8);
    }

    public static void enableLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(8, 8);
    }

    public static List getHistoricalExitReasons(ActivityManager manager) {
        return manager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
