/* Plain stand-in for the engine (libGDX's Gdx and Actions.alpha under obfuscated names): no GL. */
package a.b.c.c.e0;

import c.b.a.s.a.c.AlphaAction;

public class j {
    /** The application: the running activity. */
    public static com.badlogic.gdx.backends.android.AndroidApplication c_4;
    /** Graphics: the frame loop and the game view. */
    public static c.b.a.n.a.j d;
    public static c.b.a.n.a.r e;
    /** Input: where touches on the game view go. */
    public static c.b.a.Input f;
    /** Files: the APK assets. */
    public static c.b.a.n.a.s g;

    /** An action that moves the actor's alpha to {@code alpha} over {@code duration} seconds. */
    public static AlphaAction a(float alpha, float duration, c.b.a.q.c_2 interpolation) {
        return new AlphaAction(alpha, duration, interpolation);
    }
}
