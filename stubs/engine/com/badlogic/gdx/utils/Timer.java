/* Plain stand-in for the engine's Timer: one queue of tasks on the main thread's Handler, which the frames also run on. */
package com.badlogic.gdx.utils;

import android.os.Handler;
import android.os.Looper;

public class Timer {
    /** The task runs once, that many seconds from now. */
    public static void schedule(Task task, float delaySeconds) {
        new Handler(Looper.getMainLooper()).postDelayed(task, (long) (delaySeconds * 1000));
    }

    public abstract static class Task implements Runnable {
        @Override
        public abstract void run();
    }
}
