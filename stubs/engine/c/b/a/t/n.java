/* Plain stand-in for the engine's JsonReader: parsing is handed on to org.json. */
package c.b.a.t;

import org.json.JSONException;
import org.json.JSONTokener;

public class n {
    /** parse */
    public JsonValue e(char[] data, int offset, int length) {
        try {
            return new JsonValue(new JSONTokener(new String(data, offset, length)).nextValue());
        } catch (JSONException e) {
            throw new c0("Error parsing JSON", e);
        }
    }
}
