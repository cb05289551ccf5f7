/*
 * Static wrappers that each make one platform call: clipping a rect out of a Canvas clip, enabling
 * unbuffered-IO detection on a StrictMode thread-policy builder, and setting battery and storage
 * requirements on a JobInfo builder.
 */
package app.platform;

import android.app.job.JobInfo;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.StrictMode;

public abstract class PlatformBuilders {
    public static void applyClipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    public static void applyDetectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void applyRequiresBatteryNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static void applyRequiresStorageNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }
}
