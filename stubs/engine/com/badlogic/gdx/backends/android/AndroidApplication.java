/* Plain stand-in for the engine's Android application (libGDX's AndroidApplication). */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Array;

public class AndroidApplication extends Activity {
    protected AndroidApplicationLogger applicationLogger;
    /** Graphics, whose view the launcher puts in its layout. */
    public AndroidGraphics graphics;
    protected Input input;
    protected AndroidAudio audio;
    protected AndroidFiles files;
    protected AndroidNet net;
    /** The listener that the frame loop creates, resizes and renders. */
    public Game listener;
    protected Handler handler;
    protected final Array lifecycleListeners = new Array();

    /** Creates the input that the game view hands its touches to. */
    public Input createInput(AndroidApplicationConfiguration config) {
        return new Input();
    }

    /** Wake lock: none without a device. */
    public void createWakeLock(boolean useWakelock) {
    }

    /** Exit: finishes the activity. */
    public void exit() {
        // Finishes at once; libGDX posts the finish to its handler first.
        finish();
    }

    /** Preferences of that name, kept in the activity's SharedPreferences. */
    public Preferences getPreferences(String name) {
        return new AndroidPreferences(getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /** Log. */
    public void log(String tag, String message) {
        // Always logs; libGDX skips the message when the log level is below info.
        Log.i(tag, message);
    }
}
