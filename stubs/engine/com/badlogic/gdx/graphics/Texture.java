/* Plain stand-in for the engine's Texture: no GL; the image's size is read from the PNG header. */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

public class Texture {
    private final int width;
    private final int height;

    /** Reads the file, so a missing one fails. */
    public Texture(FileHandle file, Pixmap.Format format, boolean useMipMaps) {
        byte[] png = file.readBytes();
        // Reads only the header's size, at bytes 16 and 20; files under 24 bytes give 0, where
        // libGDX would fail.
        width = png.length >= 24 ? readInt(png, 16) : 0;
        height = png.length >= 24 ? readInt(png, 20) : 0;
    }

    /** An empty texture of that size, as a frame buffer's colour attachment. */
    public Texture(int width, int height, Pixmap.Format format) {
        this.width = width;
        this.height = height;
    }

    private static int readInt(byte[] data, int at) {
        return (data[at] & 0xff) << 24 | (data[at + 1] & 0xff) << 16 | (data[at + 2] & 0xff) << 8 | (data[at + 3] & 0xff);
    }

    /** No GL. */
    public void bind(int unit) {
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** No GL to release. */
    public void dispose() {
    }

    /** No GL. */
    public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
    }

    public enum TextureFilter {
        Linear
    }
}
