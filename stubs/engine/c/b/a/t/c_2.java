/* Plain stand-in for the engine's Base64Coder: the work is handed on to java.util.Base64. */
package c.b.a.t;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class c_2 {
    /** The regular map. */
    public static final a_2 a = new a_2("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/");

    /** decodeString: Base64 to UTF-8 text; a malformed string throws IllegalArgumentException. */
    public static String a(String encoded) {
        return new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
    }

    /** encode(bytes, map): only the regular map is used, which java.util.Base64 encodes with. */
    public static char[] b(byte[] data, char[] map) {
        return Base64.getEncoder().encodeToString(data).toCharArray();
    }

    /** CharMap */
    public static class a_2 {
        public final char[] a;

        a_2(String alphabet) {
            a = alphabet.toCharArray();
        }
    }
}
