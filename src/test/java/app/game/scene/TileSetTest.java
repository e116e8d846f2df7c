/*
 * Checks TileSet.getTileAt with 10 as the first argument over three tiles: 9.9 falls in tile 0 and
 * 25 in tile 2, while at 45 index 4 is past the end, so mode 1 holds tile 2 and mode 0 wraps to 4
 * mod 3, which is 1.
 */
package app.game.scene;

import static org.junit.Assert.assertSame;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import org.junit.Test;

public class TileSetTest {

    @Test
    public void modeOneHoldsTheLastTileAndOtherModesLoop() {
        TextureRegion[] tiles = {new TextureRegion(null, 0, 0, 1, 1), new TextureRegion(null, 1, 0, 1, 1), new TextureRegion(null, 2, 0, 1, 1)};
        TileSet set = new TileSet(10, tiles);
        assertSame(tiles[0], set.getTileAt(9.9F, 0));
        assertSame(tiles[2], set.getTileAt(25, 1));
        assertSame(tiles[2], set.getTileAt(45, 1));
        assertSame(tiles[1], set.getTileAt(45, 0));
    }
}
