/* Plain stand-in for the engine's Android graphics: no GL. Its view runs the frames on the main thread's
 * Handler (create on the first frame, resize when the view's size changes, render every frame) and hands
 * touches to the input processor that the game registers. */
package c.b.a.n.a;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidApplication;

public class j {
    /** Milliseconds between frames. */
    public static final int FRAME_MILLIS = 16;

    /** The game view. */
    public View a_5;
    /** Width and height in pixels. */
    public int b, c_4;
    /** Seconds since the previous frame. */
    public float i;

    private final AndroidApplication application;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::frame;
    private boolean created;
    private long lastFrame;

    public j(AndroidApplication application, c_2 config, c.b.a.n.a.u.a_2 strategy) {
        this.application = application;
        a_5 = new View(application) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                int action = event.getActionMasked();
                c.b.a.InputProcessor processor = a.b.c.c.e0.j.f.getInputProcessor();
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
        int width = a_5.getWidth();
        int height = a_5.getHeight();
        if (width > 0 && height > 0) {
            i = created ? (now - lastFrame) / 1000.0F : 0.0F;
            lastFrame = now;
            boolean resized = width != b || height != c_4;
            b = width;
            c_4 = height;
            c.b.a.p.q.b_2.drawn.clear();
            if (!created) {
                created = true;
                application.f.create();
            }
            if (resized) {
                application.f.resize(width, height);
            }
            application.f.render();
        }
        handler.postDelayed(frame, FRAME_MILLIS);
    }
}
