/* Plain stand-in for the engine's Android logger. */
package c.b.a.n.a;

public class d {
}
