/* Plain stand-in for the engine's Color. */
package c.b.a.p;

public class a_2 {
    /** White. */
    public static final a_2 i = new a_2(1.0F, 1.0F, 1.0F, 1.0F);

    public float r, g, b, a;

    public a_2(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    /** set: copies the other colour's components. */
    public a_2 e(a_2 color) {
        r = color.r;
        g = color.g;
        b = color.b;
        a = color.a;
        return this;
    }

    /** toFloatBits: ABGR packed into a float, as the batch's vertices hold it. */
    public float f() {
        int bits = ((int) (255 * a) << 24) | ((int) (255 * b) << 16) | ((int) (255 * g) << 8) | (int) (255 * r);
        return Float.intBitsToFloat(bits & 0xfeffffff);
    }
}
