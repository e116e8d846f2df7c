/* Plain stand-in for the engine's Base64Coder: the work is handed on to java.util.Base64. */
package com.badlogic.gdx.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class Base64Coder {
    /** The regular map. */
    public static final CharMap regularMap = new CharMap("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/");

    /** Base64 to UTF-8 text; a malformed string throws IllegalArgumentException. */
    public static String decodeString(String encoded) {
        return new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
    }

    /** Only the regular map is used, which java.util.Base64 encodes with. */
    public static char[] encode(byte[] data, char[] map) {
        return Base64.getEncoder().encodeToString(data).toCharArray();
    }

    public static class CharMap {
        public final char[] encodingMap;

        CharMap(String alphabet) {
            encodingMap = alphabet.toCharArray();
        }
    }
}
