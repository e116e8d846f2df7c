/* Plain stand-in for the engine's Array: an ordered list. */
package com.badlogic.gdx.utils;

import java.util.Arrays;

public class Array {
    private Object[] items = new Object[16];
    public int size;

    public void add(Object value) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = value;
    }

    public Object get(int index) {
        if (index >= size) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
        return items[index];
    }

    public Object first() {
        if (size == 0) throw new IllegalStateException("Array is empty.");
        return items[0];
    }

    public int indexOf(Object value, boolean identity) {
        for (int n = 0; n < size; n++) {
            if (identity ? items[n] == value : java.util.Objects.equals(items[n], value)) return n;
        }
        return -1;
    }

    /** Later items move down one. */
    public Object removeIndex(int index) {
        Object value = get(index);
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        items[--size] = null;
        return value;
    }

    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
