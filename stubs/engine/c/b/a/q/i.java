/* Plain stand-in for the engine's Rectangle: x, y is the bottom-left corner. */
package c.b.a.q;

public class i {
    public float x, y, width, height;

    public i(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** contains(x, y), edges included */
    public boolean a(float x, float y) {
        return this.x <= x && this.x + this.width >= x && this.y <= y && this.y + this.height >= y;
    }
}
