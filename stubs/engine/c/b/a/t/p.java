/* Plain stand-in for the engine's JsonWriter: a Writer that hands on to another. */
package c.b.a.t;

import java.io.IOException;
import java.io.Writer;

public class p extends Writer {
    private final Writer writer;
    /** outputType */
    public b_2 e = b_2.json;
    /** quoteLongValues */
    public boolean f;

    public p(Writer writer) {
        this.writer = writer;
    }

    @Override
    public void write(char[] chars, int offset, int length) throws IOException {
        writer.write(chars, offset, length);
    }

    @Override
    public void flush() throws IOException {
        writer.flush();
    }

    @Override
    public void close() throws IOException {
        flush();
        writer.close();
    }

    /** OutputType */
    public enum b_2 {
        json
    }
}
