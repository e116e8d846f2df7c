/* Plain stand-in for the engine's Matrix4: only handed to the batch, which draws nothing. */
package com.badlogic.gdx.math;

public class Matrix4 {
}
