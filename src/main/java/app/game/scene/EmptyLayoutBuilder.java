/*
 * A LayoutBuilder that leaves both lists untouched, adding no entries.
 */
package app.game.scene;

import java.util.List;

public class EmptyLayoutBuilder implements LayoutBuilder {
    @Override
    public void buildLayout(List<Debris> debris, List<Debris> paths, GameAssets assets) {}
}
