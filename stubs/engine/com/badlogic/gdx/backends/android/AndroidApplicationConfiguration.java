/* Plain stand-in for the engine's AndroidApplicationConfiguration. */
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.backends.android.surfaceview.FillResolutionStrategy;

public class AndroidApplicationConfiguration {
    public boolean useAccelerometer = true;
    public boolean useCompass = true;
    /** resolutionStrategy; null gives the fill strategy */
    public FillResolutionStrategy resolutionStrategy;
}
