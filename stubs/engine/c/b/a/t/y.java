/* Plain stand-in for the engine's Pools. */
package c.b.a.t;

public class y {
    /** get(type) */
    public static Pool a(Class<?> type) {
        return new Pool(type);
    }
}
