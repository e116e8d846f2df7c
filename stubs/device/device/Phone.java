/* Plain stand-in for the phone: it runs AndroidLauncher under Robolectric on a 1280x720 landscape screen and takes
 * typed commands from standard input, one a line:
 *   tap X Y        a finger on the screen at pixel X, Y (y down)
 *   back           the Android back key
 *   click NAME     a click on the open dialog's view with that id name
 *   wait SECONDS   that much game time passes
 *   quit
 * After each command it prints the texts that the game drew on the last frame, and the open dialog's texts. */
package device;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldetor.snowadventure.AndroidLauncher;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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

    private AndroidLauncher launcher;

    @Test
    public void run() throws Exception {
        launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        pass(0.1);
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
                    System.out.println("unknown command: " + line.trim() + " (tap X Y, back, click NAME, wait SECONDS, quit)");
                    continue;
                }
            } catch (NumberFormatException e) {
                System.out.println("not a number: " + line.trim());
                continue;
            }
            if (launcher.isFinishing()) {
                System.out.println("the game has exited");
                return;
            }
            print();
        }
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
        pass(c.b.a.n.a.j.FRAME_MILLIS / 1000.0);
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
        for (String text : c.b.a.p.q.b_2.drawn) {
            System.out.println("  " + text);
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
}
