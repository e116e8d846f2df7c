/* Plain stand-in for the engine's ShaderProgram: no GL, nothing is compiled. */
package c.b.a.p.s;

public class o {
    /** pedantic */
    public static boolean s = true;

    public o(String vertexShader, String fragmentShader) {
    }

    /** bind */
    public void i() {
    }

    /** setUniformi */
    public void C(String name, int value) {
    }

    /** checkManaged */
    public void f() {
    }

    /** fetchUniformLocation: without GL there is no location, and -1 is the one that GL ignores. */
    public int x(String name) {
        return -1;
    }
}
