/* Plain stand-in for the engine's Array: an ordered list. */
package c.b.a.t;

import java.util.Arrays;

public class a_2 {
    private Object[] items = new Object[16];
    /** size */
    public int b;

    /** add */
    public void a(Object value) {
        if (b == items.length) {
            items = Arrays.copyOf(items, b * 2);
        }
        items[b++] = value;
    }

    /** get */
    public Object h(int index) {
        if (index >= b) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
        return items[index];
    }

    /** first */
    public Object g() {
        if (b == 0) throw new IllegalStateException("Array is empty.");
        return items[0];
    }

    /** indexOf(value, identity) */
    public int i(Object value, boolean identity) {
        for (int n = 0; n < b; n++) {
            if (identity ? items[n] == value : java.util.Objects.equals(items[n], value)) return n;
        }
        return -1;
    }

    /** removeIndex: later items move down one. */
    public Object n(int index) {
        Object value = h(index);
        System.arraycopy(items, index + 1, items, index, b - index - 1);
        items[--b] = null;
        return value;
    }

    public void clear() {
        Arrays.fill(items, 0, b, null);
        b = 0;
    }
}
