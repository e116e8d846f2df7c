/* Plain stand-in for the engine's Pool: makes a new object of its type each time. */
package com.badlogic.gdx.utils;

public class Pool {
    private final Class<?> type;

    Pool(Class<?> type) {
        this.type = type;
    }

    public Object obtain() {
        try {
            return type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to create a new instance of " + type.getName(), e);
        }
    }
}
