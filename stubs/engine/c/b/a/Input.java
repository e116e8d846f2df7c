/* Plain stand-in for the engine's Input: holds the processor that touches on the game view reach. */
package c.b.a;

public class Input {
    private InputProcessor processor;

    public void setInputProcessor(InputProcessor processor) {
        this.processor = processor;
    }

    public InputProcessor getInputProcessor() {
        return processor;
    }
}
