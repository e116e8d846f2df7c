/* Plain stand-in for the engine's Scaling. */
package c.b.a.t;

public enum b0 {
    fit
}
