/* Plain stand-in for the engine's GLFrameBuffer: no GL; it keeps the size and the colour texture. */
package c.b.a.p.s;

public class d {
    /** default framebuffer handle */
    public static int j_2 = 0;

    /** framebuffer handle */
    public int b;
    /** textureAttachments */
    public final c.b.a.t.a_2 a_5 = new c.b.a.t.a_2();
    /** bufferBuilder */
    public final d_2 h;

    protected d(int width, int height) {
        h = new d_2(width, height);
    }

    /** dispose: no GL to release. */
    public void dispose() {
    }

    /** GLFrameBufferBuilder: the size. */
    public static class d_2 {
        public final int a, b;

        d_2(int width, int height) {
            a = width;
            b = height;
        }
    }
}
