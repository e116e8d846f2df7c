/* Plain stand-in for the engine's Music. */
package com.badlogic.gdx.audio;

public interface Music {
    void setLooping(boolean looping);

    void setVolume(float volume);

    void play();

    void stop();
}
