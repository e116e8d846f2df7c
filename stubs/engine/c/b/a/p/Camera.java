/* Plain stand-in for the engine's orthographic camera: a position and a matrix holder; no GL. */
package c.b.a.p;

public class Camera {
    public final c.b.a.q.k position = new c.b.a.q.k();
    /** combined */
    public final c.b.a.q.Matrix4 f = new c.b.a.q.Matrix4();

    /** update */
    public void a() {
    }
}
