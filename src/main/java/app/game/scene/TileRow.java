package app.game.scene;

import c.b.a.p.k;
import c.b.a.p.q.c0;

public class TileRow {

  public final TileSet tileSet;

  public TileRow(int srcTileWidth, int srcTileHeight, k texture,
      CharWidth charWidth, float tileWidth) {
    c0[] tiles;
    // Frames are cut from the top row of the texture, each srcTileWidth wide, left to right.
    switch (charWidth) {
      case CHAR4:
        tiles = new c0[] {
            new c0(texture, 0, 0, srcTileWidth, srcTileHeight),
            new c0(texture, srcTileWidth, 0, srcTileWidth, srcTileHeight),
            new c0(texture, srcTileWidth * 2, 0, srcTileWidth, srcTileHeight),
            new c0(texture, srcTileWidth * 3, 0, srcTileWidth, srcTileHeight)};
        break;
      case CHAR8:
      default:
        // CHAR8 and any other value use the order 0,1,2,3,2,1, so looping in TileSet moves back
        // and forth without repeating an end frame; CHAR4 loops 0,1,2,3.
        tiles = new c0[]{
            new c0(texture, 0, 0, srcTileWidth, srcTileHeight),
            new c0(texture, srcTileWidth, 0, srcTileWidth, srcTileHeight),
            new c0(texture, srcTileWidth * 2, 0, srcTileWidth, srcTileHeight),
            new c0(texture, srcTileWidth * 3, 0, srcTileWidth, srcTileHeight),
            new c0(texture, srcTileWidth * 2, 0, srcTileWidth, srcTileHeight),
            new c0(texture, srcTileWidth, 0, srcTileWidth, srcTileHeight)
        };
        break;
    }

    this.tileSet = new TileSet(tileWidth, tiles);
  }

  public TileSet getTileSet() {
    return tileSet;
  }
}
