/*
 * Executor whose constructor picks the mode. Mode 0 posts commands to a Handler on the main
 * looper. Mode 1 passes them, wrapped, to the given ExecutorService.
 */
package m1;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class DispatchingExecutor implements Executor {

    public final int mode;
    public final Object target;

    public DispatchingExecutor() {
        this.mode = 0;
        this.target = new Handler(Looper.getMainLooper());
    }

    public DispatchingExecutor(ExecutorService executorService) {
        this.mode = 1;
        this.target = executorService;
    }

    @Override
    public final void execute(Runnable command) {
        switch (mode) {
            case 0: {
                ((Handler) target).post(command);
                break;
            }
            // Every mode other than 0 treats target as an Executor and wraps the command in a
            // FailureLoggingRunnable built with the value 12.
            default: {
                ((Executor) target).execute(new androidx.activity.FailureLoggingRunnable(command, 12));
                break;
            }
        }
    }

}
