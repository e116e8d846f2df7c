/* Plain stand-in for the engine's ScalingViewport: the fit math and the unproject from screen pixels; no GL. */
package c.b.a.t.o0;

import c.b.a.t.b0;

public class b_2 {
    /** camera */
    public final c.b.a.p.Camera a_5 = new c.b.a.p.Camera();
    private final float worldWidth, worldHeight;
    private int screenX, screenY, screenWidth, screenHeight, totalHeight;

    public b_2(b0 scaling, float worldWidth, float worldHeight) {
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
    }

    /** apply(centerCamera) */
    public void a(boolean centerCamera) {
        if (centerCamera) {
            a_5.position.a = worldWidth / 2;
            a_5.position.b = worldHeight / 2;
        }
        a_5.a();
    }

    /** update(screenWidth, screenHeight, centerCamera): the world fits into the screen, centred. */
    public void c(int width, int height, boolean centerCamera) {
        float scale = Math.min(width / worldWidth, height / worldHeight);
        screenWidth = Math.round(worldWidth * scale);
        screenHeight = Math.round(worldHeight * scale);
        screenX = (width - screenWidth) / 2;
        screenY = (height - screenHeight) / 2;
        totalHeight = height;
        a(centerCamera);
    }

    /** unproject: screen pixels (y down) to world coordinates (y up), in place. */
    public c.b.a.q.k unproject(c.b.a.q.k screen) {
        float x = (screen.a - screenX) / screenWidth;
        float y = (totalHeight - screen.b - screenY) / screenHeight;
        screen.a = a_5.position.a + (x - 0.5F) * worldWidth;
        screen.b = a_5.position.b + (y - 0.5F) * worldHeight;
        return screen;
    }
}
