/* Plain stand-in for the engine's audio: one clip that is both Music and Sound and keeps its state; no sound is made. */
package c.b.a.m;

import c.b.a.o.FileHandle;

public class Clip implements a_2, b_2 {
    public boolean playing;
    public boolean looping;
    public float volume = 1.0F;

    /** Reads the file, so a missing one fails. */
    public Clip(FileHandle file) {
        file.readBytes();
    }

    @Override
    public void e(boolean looping) {
        this.looping = looping;
    }

    @Override
    public void k(float volume) {
        this.volume = volume;
    }

    @Override
    public void p() {
        playing = true;
    }

    @Override
    public void stop() {
        playing = false;
    }

    @Override
    public void r(float volume) {
        this.volume = volume;
        playing = true;
    }

    @Override
    public void t(float volume) {
        this.volume = volume;
        looping = true;
        playing = true;
    }
}
