/*
 * Test driver that each test builds fresh. The constructor creates AndroidLauncher under
 * Robolectric, replaces SaveManager.instance after create but before start, and lets a first 0.1 s
 * pass. After that, the methods only post touch events to launcher.view and advance the main
 * looper, so tests move time only through pass. shown() reports whatever BitmapFont recorded for
 * the last frame.
 */
package app.game.scene;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.jaldetor.snowadventure.AndroidLauncher;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the game from AndroidLauncher as a user does: taps on the game view, time passing on the
 * main looper, and the texts that the last frame drew. Menu points are in the 1280x720 menu space
 * (y up), world points in the 128x72 world.
 */
class GameRun {
    final AndroidLauncher launcher;

    /** Launches the game on the save that the preferences hold now, read afresh. */
    GameRun() {
        ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).create();
        // Replaced before start, so that the game's start-up reads the preferences as they are
        // now, including any save that an earlier GameRun left there.
        SaveManager.instance = new SaveManager();
        launcher = controller.start().resume().visible().get();
        pass(0.1);
    }

    GameScreen screen() {
        return launcher.adController.screen;
    }

    void pass(double seconds) {
        // Rounds to whole milliseconds: 0.016 becomes 16 ms, and 1.1 becomes 1100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
    }

    /** Lets time pass a frame at a time until the state comes, for at most ten seconds. */
    void passUntil(java.util.function.BooleanSupplier state) {
        // 600 frames of 16 ms come to 9.6 s; the loop stops early once the state holds and returns
        // quietly if it never does, leaving the caller's assertion to fail.
        for (int frame = 0; frame < 600 && !state.getAsBoolean(); frame++) {
            pass(0.016);
        }
    }

    void tapScreen(float x, float y) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up share one timestamp, so the view sees an instant tap.
            launcher.view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        // 50 ms lets the tap be handled before the caller asserts.
        pass(0.05);
    }

    /** A tap at a point of the menu space. */
    void tapMenu(float x, float y) {
        // Menu y points up and touch y points down: menu (640, 310) is touched at pixel (640,
        // 410).
        tapScreen(x, 720 - y);
    }

    /** A tap at a point of the world. */
    void tapWorld(float x, float y) {
        // Ten pixels per world unit: world (17.1, 10) becomes menu (171, 100) and is touched at
        // pixel (171, 620).
        tapScreen(x * 10, 720 - y * 10);
    }

    /** The text of that key in the game's language now. */
    String text(String key) {
        return screen().localizer.bundle.get(key);
    }

    List<String> shown() {
        // A copy, so that later frames can't change a list the test holds.
        return new ArrayList<>(BitmapFont.drawn);
    }

    /** Splash, then English on the language screen: the start menu. */
    GameRun toStartMenu() {
        // 5.1 s is past the splash, which GameJobsTest shows ends between 4.5 and 5.1 s.
        pass(5.1);
        tapMenu(640, 310);
        return this;
    }

    /** New game from the start menu, then through the intro into play. */
    GameRun toPlay() {
        toStartMenu();
        // New game, 1.1 s, a tap through the intro, then 1.1 s more.
        tapMenu(640, 270);
        pass(1.1);
        tapMenu(640, 360);
        pass(1.1);
        return this;
    }

    /** A tap on that point of the world, then time for the walk and the hook. */
    void act(float x, float y, double seconds) {
        tapWorld(x, y);
        pass(seconds);
    }
}
