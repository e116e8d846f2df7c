/* Plain stand-in for the engine's Pixmap.Format. */
package c.b.a.p.i;

public enum b_2 {
    RGBA8888
}
