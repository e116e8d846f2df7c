/* Plain stand-in for the engine's lifecycle listener of the Android backend. */
package c.b.a.n.a;

import com.badlogic.gdx.backends.android.AndroidApplication;

public class a_2 {
    public a_2(AndroidApplication application) {
    }
}
