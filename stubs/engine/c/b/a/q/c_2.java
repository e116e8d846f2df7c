/* Plain stand-in for the engine's Interpolation. */
package c.b.a.q;

public class c_2 {
    /** Linear, clamped to 0..1. */
    public static final c_2 b = new c_2();

    /** apply */
    public float a(float t) {
        return Math.max(0.0F, Math.min(1.0F, t));
    }
}
