/* Plain stand-in for the engine's Music. */
package c.b.a.m;

public interface a_2 {
    /** setLooping */
    void e(boolean looping);

    /** setVolume */
    void k(float volume);

    /** play */
    void p();

    void stop();
}
