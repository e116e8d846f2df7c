/* Plain stand-in for the engine's TextureRegion. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
    private final Texture texture;
    /** Region width and height in texels. */
    public final int regionWidth, regionHeight;

    public TextureRegion(Texture texture, int x, int y, int width, int height) {
        this.texture = texture;
        // x and y are dropped; libGDX derives texture coordinates from them.
        regionWidth = width;
        regionHeight = height;
    }

    public Texture getTexture() {
        return texture;
    }
}
