package app.game.scene;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TileSet {

  public final float tileWidth;
  public final TextureRegion[] tiles;

  public TileSet(float tileWidth, TextureRegion... tiles) {
    this.tileWidth = tileWidth;
    this.tiles = tiles;
  }

  /**
   * With tileWidth=10 and 3 tiles, x=25 gives index 2 in both modes; x=45 gives 2 in mode 1 and 1
   * when looping.
   */
  public TextureRegion getTileAt(float x, int repeatMode) {
    final int tileIndex = (int) (x / tileWidth);

    // Mode 1 holds on the last tile, any other mode loops over the tiles
    final int resultIndex = repeatMode == 1
        ? Math.min(tiles.length - 1, tileIndex)
        : tileIndex % tiles.length;

    return tiles[resultIndex];
  }
}
