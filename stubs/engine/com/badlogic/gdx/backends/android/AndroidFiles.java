/* Plain stand-in for the engine's Android files: internal files come from the APK assets. */
package com.badlogic.gdx.backends.android;

import android.content.ContextWrapper;
import android.content.res.AssetManager;

import com.badlogic.gdx.files.FileHandle;

public class AndroidFiles {
    private final AssetManager assets;

    public AndroidFiles(AssetManager assets, ContextWrapper context, boolean useExternal) {
        this.assets = assets;
    }

    public FileHandle internal(String path) {
        return new FileHandle(assets, path);
    }
}
