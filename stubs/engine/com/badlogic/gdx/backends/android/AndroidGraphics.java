/* Plain stand-in for the engine's Android graphics: no GL. Its view runs the frames on the main thread's
 * Handler (create on the first frame, resize when the view's size changes, render every frame) and hands
 * touches to the input processor that the game registers. */
package com.badlogic.gdx.backends.android;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.surfaceview.FillResolutionStrategy;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class AndroidGraphics {
    /** Milliseconds between frames. */
    public static final int FRAME_MILLIS = 16;

    /** The game view. */
    public View view;
    /** Width and height in pixels. */
    public int width, height;
    /** Seconds since the previous frame. */
    public float deltaTime;

    private final AndroidApplication application;
    /**
     * Frames run on the main thread here; libGDX renders on a separate GL thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::frame;
    private boolean created;
    private long lastFrame;

    public AndroidGraphics(AndroidApplication application, AndroidApplicationConfiguration config, FillResolutionStrategy strategy) {
        this.application = application;
        view = new View(application) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                int action = event.getActionMasked();
                InputProcessor processor = Gdx.input.getInputProcessor();
                // Only touch-downs reach the processor; libGDX's input also reports touchUp and
                // touchDragged.
                if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) && processor != null) {
                    int index = event.getActionIndex();
                    processor.touchDown((int) event.getX(index), (int) event.getY(index), event.getPointerId(index), 0);
                }
                return true;
            }
        };
        handler.post(frame);
    }

    private void frame() {
        if (application.isFinishing() || application.isDestroyed()) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        int width = view.getWidth();
        int height = view.getHeight();
        if (width > 0 && height > 0) {
            deltaTime = created ? (now - lastFrame) / 1000.0F : 0.0F;
            lastFrame = now;
            boolean resized = width != this.width || height != this.height;
            this.width = width;
            this.height = height;
            BitmapFont.drawn.clear();
            if (!created) {
                created = true;
                application.listener.create();
            }
            if (resized) {
                application.listener.resize(width, height);
            }
            application.listener.render();
        }
        handler.postDelayed(frame, FRAME_MILLIS);
    }
}
