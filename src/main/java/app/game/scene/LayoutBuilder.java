/*
 * Contract for filling a scene's debris and paths lists from assets.
 */
package app.game.scene;

import java.util.List;

public interface LayoutBuilder {
    void buildLayout(List<Debris> debris, List<Debris> paths, GameAssets assets);
}
