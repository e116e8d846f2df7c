/* Plain stand-in for the engine's Color. */
package com.badlogic.gdx.graphics;

public class Color {
    /** White. */
    public static final Color WHITE = new Color(1.0F, 1.0F, 1.0F, 1.0F);

    public float r, g, b, a;

    public Color(float r, float g, float b, float a) {
        // No clamping here; libGDX's constructor clamps each component to 0..1.
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    /** Copies the other colour's components. */
    public Color set(Color color) {
        r = color.r;
        g = color.g;
        b = color.b;
        a = color.a;
        return this;
    }

    /** ABGR packed into a float, as the batch's vertices hold it. */
    public float toFloatBits() {
        int bits = ((int) (255 * a) << 24) | ((int) (255 * b) << 16) | ((int) (255 * g) << 8) | (int) (255 * r);
        return Float.intBitsToFloat(bits & 0xfeffffff);
    }
}
