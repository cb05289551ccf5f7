package app.dispatch;

import android.app.job.JobParameters;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class DispatchTask
implements Runnable {
    // Selects which target call this instance forwards to.
    public final int kind;
    public final Object targetA;
    public final Object targetB;

    public DispatchTask(Object targetA, Object targetB, int kind) {
        this.kind = kind;
        this.targetA = targetA;
        this.targetB = targetB;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object targetB = this.targetB;
        Object targetA = this.targetA;
        // Every kind other than 0, 1 and 2 is routed to JobInfoSchedulerService.
        switch (kind) {
            case 0: {
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback)targetA, (Typeface)targetB);
                return;
            }
            case 1: {
                MultiInstanceInvalidationClient$callback$1.a((MultiInstanceInvalidationClient)targetA, (String[])targetB);
                return;
            }
            // Here the argument roles swap: targetA must be the Runnable and targetB the
            // TransactionExecutor, unlike the other cases.
            case 2: {
                TransactionExecutor.a((Runnable)targetA, (TransactionExecutor)targetB);
                return;
            }
            default: 
        }
        JobInfoSchedulerService.a((JobInfoSchedulerService)targetA, (JobParameters)targetB);
    }
}
