/* Plain stand-in for the engine's Gdx: no GL. */
package com.badlogic.gdx;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidAudio;
import com.badlogic.gdx.backends.android.AndroidFiles;
import com.badlogic.gdx.backends.android.AndroidGraphics;

public class Gdx {
    /** The application: the running activity. */
    public static AndroidApplication app;
    /** Graphics: the frame loop and the game view. */
    public static AndroidGraphics graphics;
    public static AndroidAudio audio;
    /** Where touches on the game view go. */
    public static Input input;
    /** Files: the APK assets. */
    public static AndroidFiles files;
}
