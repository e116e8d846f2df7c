/* Plain stand-in for the engine's SpriteBatch: no GL; it keeps the state that the game's own drawing code reads. */
package c.b.a.p.q;

public class m {
    /** drawing */
    public boolean e;
    /** vertices: 5 floats a corner, 4 corners a sprite */
    public final float[] b = new float[20 * 100];
    /** index of the next vertex float */
    public int c_4;
    /** last texture */
    public c.b.a.p.k d;
    /** packed colour */
    public float q;
    /** colour */
    public final c.b.a.p.a_2 p = new c.b.a.p.a_2(1.0F, 1.0F, 1.0F, 1.0F);

    public m() {
        q = p.f();
    }

    /** setProjectionMatrix */
    public void y(c.b.a.q.Matrix4 projection) {
    }

    /** setShader */
    public void z(c.b.a.p.s.o shader) {
    }

    /** begin */
    public void f() {
        if (e) throw new IllegalStateException("SpriteBatch.end must be called before begin.");
        e = true;
    }

    /** end */
    public void v() {
        if (!e) throw new IllegalStateException("SpriteBatch.begin must be called before end.");
        w();
        e = false;
    }

    /** draw(region, x, y, width, height): nothing is drawn. */
    public void u(c0 region, float x, float y, float width, float height) {
        if (!e) throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
    }

    /** flush: the pending sprites are dropped. */
    public void w() {
        c_4 = 0;
    }

    public void setColor(float r, float g, float b, float a) {
        p.r = r;
        p.g = g;
        p.b = b;
        p.a = a;
        q = p.f();
    }
}
