/* Plain stand-in for the engine's lifecycle listener of the Android backend. */
package com.badlogic.gdx;

import com.badlogic.gdx.backends.android.AndroidApplication;

public class LifecycleListener {
    /**
     * Ignores the application; libGDX's LifecycleListener is an interface with pause, resume and
     * dispose.
     */
    public LifecycleListener(AndroidApplication application) {
    }
}
