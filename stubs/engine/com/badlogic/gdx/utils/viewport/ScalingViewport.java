/* Plain stand-in for the engine's ScalingViewport: the fit math and the unproject from screen pixels; no GL. */
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Scaling;

public class ScalingViewport {
    public final Camera camera = new Camera();
    private final float worldWidth, worldHeight;
    private int screenX, screenY, screenWidth, screenHeight, totalHeight;

    public ScalingViewport(Scaling scaling, float worldWidth, float worldHeight) {
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
    }

    public void apply(boolean centerCamera) {
        if (centerCamera) {
            camera.position.x = worldWidth / 2;
            camera.position.y = worldHeight / 2;
        }
        camera.update();
    }

    /** The world fits into the screen, centred. */
    public void update(int width, int height, boolean centerCamera) {
        float scale = Math.min(width / worldWidth, height / worldHeight);
        screenWidth = Math.round(worldWidth * scale);
        screenHeight = Math.round(worldHeight * scale);
        screenX = (width - screenWidth) / 2;
        screenY = (height - screenHeight) / 2;
        totalHeight = height;
        apply(centerCamera);
    }

    /** Screen pixels (y down) to world coordinates (y up), in place. */
    public Vector3 unproject(Vector3 screen) {
        float x = (screen.x - screenX) / screenWidth;
        float y = (totalHeight - screen.y - screenY) / screenHeight;
        screen.x = camera.position.x + (x - 0.5F) * worldWidth;
        screen.y = camera.position.y + (y - 0.5F) * worldHeight;
        return screen;
    }
}
