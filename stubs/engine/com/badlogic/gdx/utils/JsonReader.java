/* Plain stand-in for the engine's JsonReader: parsing is handed on to org.json. */
package com.badlogic.gdx.utils;

import org.json.JSONException;
import org.json.JSONTokener;

public class JsonReader {
    public JsonValue parse(char[] data, int offset, int length) {
        try {
            return new JsonValue(new JSONTokener(new String(data, offset, length)).nextValue());
        } catch (JSONException e) {
            throw new SerializationException("Error parsing JSON", e);
        }
    }
}
