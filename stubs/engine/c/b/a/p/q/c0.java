/* Plain stand-in for the engine's TextureRegion. */
package c.b.a.p.q;

import c.b.a.p.k;

public class c0 {
    private final k texture;
    /** Region width and height in texels. */
    public final int f, g;

    public c0(k texture, int x, int y, int width, int height) {
        this.texture = texture;
        f = width;
        g = height;
    }

    /** getTexture */
    public k b() {
        return texture;
    }
}
