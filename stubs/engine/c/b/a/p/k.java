/* Plain stand-in for the engine's Texture: no GL; the image's size is read from the PNG header. */
package c.b.a.p;

import c.b.a.o.FileHandle;

public class k {
    private final int width;
    private final int height;

    /** Reads the file, so a missing one fails. */
    public k(FileHandle file, c.b.a.p.i.b_2 format, boolean useMipMaps) {
        byte[] png = file.readBytes();
        width = png.length >= 24 ? readInt(png, 16) : 0;
        height = png.length >= 24 ? readInt(png, 20) : 0;
    }

    /** An empty texture of that size, as a frame buffer's colour attachment. */
    public k(int width, int height, c.b.a.p.i.b_2 format) {
        this.width = width;
        this.height = height;
    }

    private static int readInt(byte[] data, int at) {
        return (data[at] & 0xff) << 24 | (data[at + 1] & 0xff) << 16 | (data[at + 2] & 0xff) << 8 | (data[at + 3] & 0xff);
    }

    /** bind(unit): no GL. */
    public void f(int unit) {
    }

    /** getWidth */
    public int A() {
        return width;
    }

    /** getHeight */
    public int z() {
        return height;
    }

    /** dispose: no GL to release. */
    public void dispose() {
    }

    /** setFilter: no GL. */
    public void u(a_2 minFilter, a_2 magFilter) {
    }

    /** TextureFilter */
    public enum a_2 {
        Linear
    }
}
