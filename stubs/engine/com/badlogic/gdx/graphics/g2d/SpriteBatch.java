/* Plain stand-in for the engine's SpriteBatch: no GL; it keeps the state that the game's own drawing code reads. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;

public class SpriteBatch {
    public boolean drawing;
    /** 5 floats a corner, 4 corners a sprite */
    public final float[] vertices = new float[20 * 100];
    /** index of the next vertex float */
    public int idx;
    /** last texture */
    public Texture lastTexture;
    /** packed colour */
    public float colorPacked;
    public final Color color = new Color(1.0F, 1.0F, 1.0F, 1.0F);

    public SpriteBatch() {
        colorPacked = color.toFloatBits();
    }

    /**
     * Ignored; libGDX copies it into the batch's projection matrix.
     */
    public void setProjectionMatrix(Matrix4 projection) {
    }

    /**
     * Ignored; libGDX flushes and swaps the shader.
     */
    public void setShader(ShaderProgram shader) {
    }

    public void begin() {
        if (drawing) throw new IllegalStateException("SpriteBatch.end must be called before begin.");
        drawing = true;
    }

    public void end() {
        if (!drawing) throw new IllegalStateException("SpriteBatch.begin must be called before end.");
        flush();
        drawing = false;
    }

    /** Nothing is drawn. */
    public void draw(TextureRegion region, float x, float y, float width, float height) {
        if (!drawing) throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
    }

    /** The pending sprites are dropped. */
    public void flush() {
        // Drops them; libGDX renders the pending vertices before resetting idx.
        idx = 0;
    }

    public void setColor(float r, float g, float b, float a) {
        color.r = r;
        color.g = g;
        color.b = b;
        color.a = a;
        colorPacked = color.toFloatBits();
    }
}
