/* Plain stand-in for the engine's Android preferences: a holder of the activity's SharedPreferences. */
package com.badlogic.gdx.backends.android;

import android.content.SharedPreferences;
import com.badlogic.gdx.Preferences;

public class AndroidPreferences implements Preferences {
    public SharedPreferences sharedPrefs;
    /** The pending editor, or null. */
    public SharedPreferences.Editor editor;

    public AndroidPreferences(SharedPreferences preferences) {
        sharedPrefs = preferences;
    }
}
