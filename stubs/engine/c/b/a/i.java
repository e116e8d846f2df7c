/* Plain stand-in for the engine's Preferences. */
package c.b.a;

public interface i {
}
