/* Plain stand-in for the engine's ParticleEffect: the effect file is read; nothing is simulated or drawn. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

public class ParticleEffect {
    /** A missing effect file fails. */
    public void load(FileHandle effectFile, FileHandle imagesDir) {
        // Only reads the file; libGDX parses its emitters and loads their images.
        effectFile.readBytes();
    }

    public void setPosition(float x, float y) {
    }

    public void start() {
    }

    public void allowCompletion() {
    }

    public void update(float delta) {
    }

    public void draw(SpriteBatch batch) {
    }
}
