/* Plain stand-in for the engine's FrameBuffer: no GL. */
package c.b.a.p.s;

public class c_2 extends d {
    public c_2(c.b.a.p.i.b_2 format, int width, int height, boolean hasDepth) {
        super(width, height);
        a_5.a(new c.b.a.p.k(width, height, format));
    }
}
