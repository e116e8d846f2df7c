/* Plain stand-in for the engine's Android files: internal files come from the APK assets. */
package c.b.a.n.a;

import android.content.ContextWrapper;
import android.content.res.AssetManager;

import c.b.a.o.FileHandle;

public class s {
    private final AssetManager assets;

    public s(AssetManager assets, ContextWrapper context, boolean useExternal) {
        this.assets = assets;
    }

    /** internal(path) */
    public FileHandle c(String path) {
        return new FileHandle(assets, path);
    }
}
