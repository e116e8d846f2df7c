/* Plain stand-in for the engine's application listener (libGDX's ApplicationAdapter). */
package c.b.a;

public class e {
    public void create() {
    }

    public void resize(int width, int height) {
    }

    public void render() {
    }
}
