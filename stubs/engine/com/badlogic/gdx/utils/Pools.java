/* Plain stand-in for the engine's Pools. */
package com.badlogic.gdx.utils;

public class Pools {
    public static Pool get(Class<?> type) {
        return new Pool(type);
    }
}
