/* Plain stand-in for the engine's AndroidApplicationConfiguration. */
package c.b.a.n.a;

public class c_2 {
    /** useAccelerometer */
    public boolean a = true;
    /** useCompass */
    public boolean b = true;
    /** resolutionStrategy; null gives the fill strategy */
    public c.b.a.n.a.u.a_2 c;
}
