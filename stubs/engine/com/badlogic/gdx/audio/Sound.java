/* Plain stand-in for the engine's Sound. */
package com.badlogic.gdx.audio;

public interface Sound {
    void stop();

    /**
     * Returns nothing here; libGDX's play returns the sound's instance id.
     */
    void play(float volume);

    void loop(float volume);
}
