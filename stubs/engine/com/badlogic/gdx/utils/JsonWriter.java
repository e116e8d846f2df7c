/* Plain stand-in for the engine's JsonWriter: a Writer that hands on to another. */
package com.badlogic.gdx.utils;

import java.io.IOException;
import java.io.Writer;

public class JsonWriter extends Writer {
    private final Writer writer;
    public OutputType outputType = OutputType.json;
    public boolean quoteLongValues;

    public JsonWriter(Writer writer) {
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

    public enum OutputType {
        json
    }
}
