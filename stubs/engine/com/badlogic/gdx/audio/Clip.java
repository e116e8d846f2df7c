/* Plain stand-in for the engine's audio: one clip that is both Music and Sound and keeps its state; no sound is made. */
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

public class Clip implements Music, Sound {
    public boolean playing;
    public boolean looping;
    public float volume = 1.0F;

    /** Reads the file, so a missing one fails. */
    public Clip(FileHandle file) {
        // Only reads the file; the fields below just record calls, and nothing is ever heard.
        file.readBytes();
    }

    @Override
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
    }

    @Override
    public void play() {
        playing = true;
    }

    @Override
    public void stop() {
        playing = false;
    }

    @Override
    public void play(float volume) {
        this.volume = volume;
        playing = true;
    }

    @Override
    public void loop(float volume) {
        this.volume = volume;
        looping = true;
        playing = true;
    }
}
