/* Plain stand-in for the engine's Android audio part: no device, no sound. */
package com.badlogic.gdx.backends.android;

import android.content.Context;

public class AndroidAudio {
    public AndroidAudio(Context context, AndroidApplicationConfiguration config) {
    }
}
