/* Plain stand-in for the engine's SerializationException. */
package c.b.a.t;

public class c0 extends RuntimeException {
    public c0(String message) {
        super(message);
    }

    public c0(String message, Throwable cause) {
        super(message, cause);
    }
}
