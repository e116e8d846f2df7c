package app.game.scene;

import static org.junit.Assert.assertSame;

import c.b.a.p.q.c0;

import org.junit.Test;

public class TileSetTest {

    @Test
    public void modeOneHoldsTheLastTileAndOtherModesLoop() {
        c0[] tiles = {new c0(null, 0, 0, 1, 1), new c0(null, 1, 0, 1, 1), new c0(null, 2, 0, 1, 1)};
        TileSet set = new TileSet(10, tiles);
        assertSame(tiles[0], set.getTileAt(9.9F, 0));
        assertSame(tiles[2], set.getTileAt(25, 1));
        assertSame(tiles[2], set.getTileAt(45, 1));
        assertSame(tiles[1], set.getTileAt(45, 0));
    }
}
