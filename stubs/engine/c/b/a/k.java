/* Plain stand-in for the engine's screen base: e(w, h) is resize, b() is render. */
package c.b.a;

public class k {
    public void e(int width, int height) {
    }

    public void b() {
    }
}
