/* Plain stand-in for the engine's I18NBundle: strings/strings[_language].properties, UTF-8, falling back to the base file. */
package c.b.a.t;

import c.b.a.o.FileHandle;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;

public class i {
    private final Properties properties;

    private i(Properties properties) {
        this.properties = properties;
    }

    /** createBundle(baseFile, locale, encoding) */
    public static i a(FileHandle baseFile, Locale locale, String encoding) {
        Properties base = load(baseFile, "", null, encoding);
        Properties language = load(baseFile, "_" + locale.getLanguage(), base, encoding);
        if (locale.getCountry().isEmpty()) {
            return new i(language);
        }
        return new i(load(baseFile, "_" + locale.getLanguage() + "_" + locale.getCountry(), language, encoding));
    }

    private static Properties load(FileHandle baseFile, String suffix, Properties parent, String encoding) {
        FileHandle file = a.b.c.c.e0.j.g.c(baseFile.path() + suffix + ".properties");
        if (parent != null && !file.exists()) {
            return parent;
        }
        Properties properties = new Properties(parent);
        try (Reader reader = new InputStreamReader(file.read(), encoding)) {
            properties.load(reader);
        } catch (IOException e) {
            throw new RuntimeException("Error reading " + file.path(), e);
        }
        return properties;
    }

    /** get: a missing key throws MissingResourceException. */
    public String b(String key) {
        String value = properties.getProperty(key);
        if (value == null) {
            throw new MissingResourceException("Can't find bundle key " + key, getClass().getName(), key);
        }
        return value;
    }

    public String get(String key) {
        return b(key);
    }
}
