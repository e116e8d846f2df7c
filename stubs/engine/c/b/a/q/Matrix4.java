/* Plain stand-in for the engine's Matrix4: only handed to the batch, which draws nothing. */
package c.b.a.q;

public class Matrix4 {
}
