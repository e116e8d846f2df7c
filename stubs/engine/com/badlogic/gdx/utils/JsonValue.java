/* Plain stand-in for the engine's JsonValue: a parsed org.json value. */
package com.badlogic.gdx.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonValue {
    final Object value;

    JsonValue(Object value) {
        this.value = value;
    }

    public String prettyPrint(JsonWriter.OutputType outputType, int singleLineColumns) {
        try {
            return value instanceof JSONObject ? ((JSONObject) value).toString(2) : String.valueOf(value);
        } catch (JSONException e) {
            throw new SerializationException("Error printing JSON", e);
        }
    }
}
