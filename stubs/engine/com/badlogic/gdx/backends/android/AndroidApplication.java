/* Plain stand-in for the engine's Android application (libGDX's AndroidApplication, obfuscated members). */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

public class AndroidApplication extends Activity {
    protected c.b.a.n.a.d n;
    /** Graphics, whose view a_5 the launcher puts in its layout. */
    public c.b.a.n.a.j a_5;
    protected c.b.a.Input b;
    protected c.b.a.n.a.r c_4;
    protected c.b.a.n.a.s d;
    protected c.b.a.n.a.n e;
    /** The listener that the frame loop creates, resizes and renders. */
    public c.b.a.e f;
    protected Handler g_3;
    protected final c.b.a.t.a_2 k = new c.b.a.t.a_2();

    /** Creates the input that the game view hands its touches to. */
    public c.b.a.Input p(c.b.a.n.a.c_2 config) {
        return new c.b.a.Input();
    }

    /** Wake lock: none without a device. */
    public void q(boolean useWakelock) {
    }

    /** Exit: finishes the activity. */
    public void c() {
        finish();
    }

    /** Preferences of that name, kept in the activity's SharedPreferences. */
    public c.b.a.i f(String name) {
        return new c.b.a.n.a.o(getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /** Log. */
    public void o(String tag, String message) {
        Log.i(tag, message);
    }
}
