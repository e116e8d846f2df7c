/* Plain stand-in for the engine's Android network part: the game uses no network. */
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.backends.android.AndroidApplication;

public class AndroidNet {
    public AndroidNet(AndroidApplication application, AndroidApplicationConfiguration config) {
    }
}
