/* Plain stand-in for the engine's Android preferences: a holder of the activity's SharedPreferences. */
package c.b.a.n.a;

import android.content.SharedPreferences;

public class o implements c.b.a.i {
    public SharedPreferences a;
    /** The pending editor, or null. */
    public SharedPreferences.Editor b;

    public o(SharedPreferences preferences) {
        a = preferences;
    }
}
