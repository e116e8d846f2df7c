/* Plain stand-in for the engine's FrameBuffer: no GL. */
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;

public class FrameBuffer extends GLFrameBuffer {
    public FrameBuffer(Pixmap.Format format, int width, int height, boolean hasDepth) {
        super(width, height);
        textureAttachments.add(new Texture(width, height, format));
    }
}
