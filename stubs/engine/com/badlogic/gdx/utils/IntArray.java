/* Plain stand-in for the engine's IntArray. */
package com.badlogic.gdx.utils;

import java.util.Arrays;

public class IntArray {
    private int[] items = new int[16];
    public int size;

    /** Appended after the first size values. */
    public void addAll(int... values) {
        if (size + values.length > items.length) {
            items = Arrays.copyOf(items, Math.max(items.length * 2, size + values.length));
        }
        System.arraycopy(values, 0, items, size, values.length);
        size += values.length;
    }

    public int[] toArray() {
        return Arrays.copyOf(items, size);
    }
}
