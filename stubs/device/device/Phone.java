/* Plain stand-in for the phone: it runs AndroidLauncher under Robolectric on a 1280x720 landscape screen and takes
 * typed commands from standard input, one a line:
 *   tap X Y        a finger on the screen at pixel X, Y (y down)
 *   back           the Android back key
 *   click NAME     a click on the open dialog's view with that id name
 *   wait SECONDS   that much game time passes
 *   launch         starts the game again, as a tap on its icon does; a running game is first closed as Android
 *                  ends an app, and what the game saved stays
 *   quit
 * After each command it prints the texts that the game drew on the last frame, the images that the menu and HUD
 * layer (GameState.backdrop) drew on it by their asset file names, and the open dialog's texts. */
package device;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.game.scene.GameState;
import app.game.scene.SaveManager;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Matrix4;
import com.jaldetor.snowadventure.AndroidLauncher;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class Phone {

    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(Phone.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private ActivityController<AndroidLauncher> controller;
    /** The running game, or null once it has exited. */
    private AndroidLauncher launcher;
    private MenuLayer menuLayer;
    /** The images in data/ by the texture that the game's asset manager gives for each, filled on first need. */
    private final Map<Texture, String> imageNames = new HashMap<>();

    @Test
    public void run() throws Exception {
        launch();
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty()) {
                continue;
            }
            System.out.println("> " + line.trim());
            try {
                if (words[0].equals("quit") && words.length == 1) {
                    return;
                } else if (words[0].equals("launch") && words.length == 1) {
                    launch();
                } else if (launcher == null && words[0].matches("tap|back|click|wait")) {
                    System.out.println("the game is not running; launch starts it");
                    continue;
                } else if (words[0].equals("tap") && words.length == 3) {
                    tap(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
                } else if (words[0].equals("back") && words.length == 1) {
                    launcher.onBackPressed();
                    pass(0);
                } else if (words[0].equals("click") && words.length == 2) {
                    click(words[1]);
                } else if (words[0].equals("wait") && words.length == 2) {
                    pass(Double.parseDouble(words[1]));
                } else {
                    System.out.println("unknown command: " + line.trim() + " (tap X Y, back, click NAME, wait SECONDS, launch, quit)");
                    continue;
                }
            } catch (NumberFormatException e) {
                System.out.println("not a number: " + line.trim());
                continue;
            }
            if (launcher.isFinishing()) {
                close();
                System.out.println("the game has exited");
                continue;
            }
            print();
        }
    }

    /** A cold start: a new activity, with the game's saved data read afresh from the preferences. */
    private void launch() {
        if (launcher != null) {
            close();
        }
        controller = Robolectric.buildActivity(AndroidLauncher.class).create();
        SaveManager.instance = new SaveManager();
        launcher = controller.start().postCreate(null).resume().visible().get();
        for (int frame = 0; frame < 60 && launcher.adController.screen == null; frame++) {
            pass(AndroidGraphics.FRAME_MILLIS / 1000.0);
        }
        GameState game = launcher.adController;
        menuLayer = new MenuLayer(game.screen.viewport.camera.combined);
        game.backdrop = menuLayer;
        game.screen.renderer.batch = menuLayer;
        imageNames.clear();
        pass(0.1);
    }

    /** Ends the game as Android ends an app (pause, stop, destroy); its timers go with it, as with the process. */
    private void close() {
        controller.pause().stop().destroy();
        pass(0);
        shadowOf(Looper.getMainLooper().getQueue()).reset();
        launcher = null;
    }

    private void pass(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
    }

    /** A finger down and up on the game view; one frame passes. */
    private void tap(float x, float y) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            launcher.view.dispatchTouchEvent(event);
            event.recycle();
        }
        pass(AndroidGraphics.FRAME_MILLIS / 1000.0);
    }

    private void click(String name) {
        Dialog dialog = openDialog();
        int id = launcher.getResources().getIdentifier(name, "id", launcher.getPackageName());
        View view = dialog == null || id == 0 ? null : dialog.findViewById(id);
        if (view == null) {
            System.out.println("no view " + name + " in an open dialog");
            return;
        }
        view.performClick();
        pass(0);
    }

    private Dialog openDialog() {
        return launcher.exitDialog != null && launcher.exitDialog.dialog.isShowing() ? launcher.exitDialog.dialog : null;
    }

    private void print() {
        System.out.println("screen:");
        for (String text : BitmapFont.drawn) {
            System.out.println("  " + text);
        }
        System.out.println("images:");
        for (Texture texture : menuLayer.drawn) {
            System.out.println("  " + imageName(texture));
        }
        Dialog dialog = openDialog();
        if (dialog != null) {
            List<String> texts = new ArrayList<>();
            collect(dialog.getWindow().getDecorView(), texts);
            System.out.println("dialog:");
            for (String text : texts) {
                System.out.println("  " + text);
            }
        }
    }

    private void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            String id = view.getId() == View.NO_ID ? "" : "[" + launcher.getResources().getResourceEntryName(view.getId()) + "] ";
            texts.add(id + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private String imageName(Texture texture) {
        if (imageNames.isEmpty()) {
            try {
                for (String file : launcher.getAssets().list("data")) {
                    if (file.endsWith(".png")) {
                        imageNames.put(launcher.adController.assets.assetManager.get("data/" + file), "data/" + file);
                    }
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        String name = imageNames.get(texture);
        return name != null ? name : "an image not in data/ (" + texture.getWidth() + "x" + texture.getHeight() + ")";
    }

    /**
     * The batch that the game draws its world, menus and HUD with (GameState.backdrop, also the world renderer's),
     * keeping the textures drawn in the last menu pass: the pass that begins with the menu viewport's projection.
     */
    private static class MenuLayer extends SpriteBatch {
        private final Matrix4 menuProjection;
        private boolean inMenuPass;
        final List<Texture> drawn = new ArrayList<>();

        MenuLayer(Matrix4 menuProjection) {
            this.menuProjection = menuProjection;
        }

        @Override
        public void setProjectionMatrix(Matrix4 projection) {
            super.setProjectionMatrix(projection);
            inMenuPass = projection == menuProjection;
            if (inMenuPass) {
                drawn.clear();
            }
        }

        @Override
        public void draw(TextureRegion region, float x, float y, float width, float height) {
            super.draw(region, x, y, width, height);
            if (inMenuPass && region != null) {
                drawn.add(region.getTexture());
            }
        }
    }
}
