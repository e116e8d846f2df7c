/* Plain stand-in for the engine's JsonValue: a parsed org.json value. */
package c.b.a.t;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonValue {
    final Object value;

    JsonValue(Object value) {
        this.value = value;
    }

    /** prettyPrint(outputType, singleLineColumns) */
    public String v(p.b_2 outputType, int singleLineColumns) {
        try {
            return value instanceof JSONObject ? ((JSONObject) value).toString(2) : String.valueOf(value);
        } catch (JSONException e) {
            throw new c0("Error printing JSON", e);
        }
    }
}
