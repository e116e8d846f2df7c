/* Plain stand-in for the engine's AssetManager: loads on demand by extension from the APK assets. */
package c.b.a.l;

import java.util.HashMap;
import java.util.Map;

public class d {
    private final Map<String, Object> loaded = new HashMap<>();

    /** The asset at that path, loaded on first use; a missing file fails. */
    @SuppressWarnings("unchecked")
    public <T> T u(String path) {
        Object asset = loaded.get(path);
        if (asset == null) {
            c.b.a.o.FileHandle file = a.b.c.c.e0.j.g.c(path);
            if (path.endsWith(".png")) {
                asset = new c.b.a.p.k(file, null, false);
            } else if (path.endsWith(".ogg")) {
                asset = new c.b.a.m.Clip(file);
            } else {
                throw new IllegalArgumentException("No loader for " + path);
            }
            loaded.put(path, asset);
        }
        return (T) asset;
    }
}
