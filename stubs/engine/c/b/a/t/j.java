/* Plain stand-in for the engine's IntArray: b is the size. */
package c.b.a.t;

import java.util.Arrays;

public class j {
    private int[] items = new int[16];
    /** size */
    public int b;

    /** addAll: appended after the first b values. */
    public void b(int... values) {
        if (b + values.length > items.length) {
            items = Arrays.copyOf(items, Math.max(items.length * 2, b + values.length));
        }
        System.arraycopy(values, 0, items, b, values.length);
        b += values.length;
    }

    /** toArray */
    public int[] g() {
        return Arrays.copyOf(items, b);
    }
}
