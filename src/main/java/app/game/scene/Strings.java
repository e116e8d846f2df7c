/*
 * Loads the localized strings/strings bundle for the given locale, read as UTF-8, once at
 * construction.
 */
package app.game.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.I18NBundle;
import java.util.Locale;

public class Strings {
    /**
     * Набор локализованных строк.
     */
    public I18NBundle bundle;
    public Strings(Locale locale) {
        bundle = I18NBundle.createBundle(Gdx.files.internal("strings/strings"), locale, "UTF-8");
    }
}
