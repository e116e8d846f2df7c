/* Plain stand-in for the engine's GLFrameBuffer: no GL; it keeps the size and the colour texture. */
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.utils.Array;

public class GLFrameBuffer {
    /** default framebuffer handle */
    public static int defaultFramebufferHandle = 0;

    /** framebuffer handle */
    public int framebufferHandle;
    public final Array textureAttachments = new Array();
    public final GLFrameBufferBuilder bufferBuilder;

    protected GLFrameBuffer(int width, int height) {
        bufferBuilder = new GLFrameBufferBuilder(width, height);
    }

    /** No GL to release. */
    public void dispose() {
    }

    /** The size. */
    public static class GLFrameBufferBuilder {
        public final int width, height;

        GLFrameBufferBuilder(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
