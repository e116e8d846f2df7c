/* Plain stand-in for the engine's Vector3. */
package c.b.a.q;

public class k {
    /** x, y, z */
    public float a, b, c_4;

    public k() {
    }

    public k(float x, float y, float z) {
        a = x;
        b = y;
        c_4 = z;
    }
}
