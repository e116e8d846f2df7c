/* Plain stand-in for the engine's Timer: one queue of tasks on the main thread's Handler, which the frames also run on. */
package c.b.a.t;

import android.os.Handler;
import android.os.Looper;

public class k0 {
    /** schedule(task, delaySeconds): the task runs once, that many seconds from now. */
    public static void b(a_2 task, float delaySeconds) {
        new Handler(Looper.getMainLooper()).postDelayed(task, (long) (delaySeconds * 1000));
    }

    /** Task */
    public abstract static class a_2 implements Runnable {
        @Override
        public abstract void run();
    }
}
