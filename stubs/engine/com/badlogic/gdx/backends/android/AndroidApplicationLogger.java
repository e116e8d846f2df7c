/* Plain stand-in for the engine's Android logger. */
package com.badlogic.gdx.backends.android;

public class AndroidApplicationLogger {
}
