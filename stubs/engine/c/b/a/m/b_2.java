/* Plain stand-in for the engine's Sound. */
package c.b.a.m;

public interface b_2 {
    void stop();

    /** play(volume) */
    void r(float volume);

    /** loop(volume) */
    void t(float volume);
}
