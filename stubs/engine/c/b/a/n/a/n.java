/* Plain stand-in for the engine's Android network part: the game uses no network. */
package c.b.a.n.a;

import com.badlogic.gdx.backends.android.AndroidApplication;

public class n {
    public n(AndroidApplication application, c_2 config) {
    }
}
