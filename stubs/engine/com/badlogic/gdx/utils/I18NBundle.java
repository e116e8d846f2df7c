/* Plain stand-in for the engine's I18NBundle: strings/strings[_language].properties, UTF-8, falling back to the base file. */
package com.badlogic.gdx.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;

public class I18NBundle {
    private final Properties properties;

    private I18NBundle(Properties properties) {
        this.properties = properties;
    }

    public static I18NBundle createBundle(FileHandle baseFile, Locale locale, String encoding) {
        Properties base = load(baseFile, "", null, encoding);
        Properties language = load(baseFile, "_" + locale.getLanguage(), base, encoding);
        if (locale.getCountry().isEmpty()) {
            return new I18NBundle(language);
        }
        return new I18NBundle(load(baseFile, "_" + locale.getLanguage() + "_" + locale.getCountry(), language, encoding));
    }

    private static Properties load(FileHandle baseFile, String suffix, Properties parent, String encoding) {
        FileHandle file = Gdx.files.internal(baseFile.path() + suffix + ".properties");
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

    /** A missing key throws MissingResourceException. */
    public String get(String key) {
        String value = properties.getProperty(key);
        if (value == null) {
            throw new MissingResourceException("Can't find bundle key " + key, getClass().getName(), key);
        }
        return value;
    }
}
