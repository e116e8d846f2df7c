/* Plain stand-in for the engine's Timer under its own name: the same queue as k0. */
package c.b.a.t;

public class Timer {
    public static void schedule(k0.a_2 task, float delaySeconds) {
        k0.b(task, delaySeconds);
    }

    public abstract static class Task extends k0.a_2 {
    }
}
