/* Plain stand-in for the engine's Android audio part: no device, no sound. */
package c.b.a.n.a;

import android.content.Context;

public class r {
    public r(Context context, c_2 config) {
    }
}
