/* Plain stand-in for the engine's fill resolution strategy: the game view fills its parent. */
package c.b.a.n.a.u;

public class a_2 {
}
