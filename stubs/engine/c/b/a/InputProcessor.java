/* Plain stand-in for the engine's InputProcessor: screen pixels, y down. */
package c.b.a;

public interface InputProcessor {
    boolean touchDown(int screenX, int screenY, int pointer, int button);
}
