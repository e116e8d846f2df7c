/* Plain stand-in for the engine's AssetManager: loads on demand by extension from the APK assets. */
package com.badlogic.gdx.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Clip;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import java.util.HashMap;
import java.util.Map;

public class AssetManager {
    private final Map<String, Object> loaded = new HashMap<>();

    /** The asset at that path, loaded on first use; a missing file fails. */
    @SuppressWarnings("unchecked")
    public <T> T get(String path) {
        Object asset = loaded.get(path);
        // Loads on the first get; libGDX's AssetManager instead throws when the asset was not
        // loaded beforehand.
        if (asset == null) {
            FileHandle file = Gdx.files.internal(path);
            if (path.endsWith(".png")) {
                asset = new Texture(file, null, false);
            } else if (path.endsWith(".ogg")) {
                asset = new Clip(file);
            } else {
                throw new IllegalArgumentException("No loader for " + path);
            }
            loaded.put(path, asset);
        }
        return (T) asset;
    }
}
