/*
 * Cuts frames of equal size from the top row of a texture, each srcTileWidth pixels apart starting
 * at x 0, and wraps them in a TileSet with the given world tile width. CHAR4 yields frames 0, 1,
 * 2, 3. CHAR8 or any other value yields 0, 1, 2, 3, 2, 1, so looping over them runs forward and
 * then back without repeating an end frame.
 */
package app.game.scene;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TileRow {

  public final TileSet tileSet;

  public TileRow(int srcTileWidth, int srcTileHeight, Texture texture,
      CharWidth charWidth, float tileWidth) {
    TextureRegion[] tiles;
    switch (charWidth) {
      case CHAR4:
        tiles = new TextureRegion[] {
            new TextureRegion(texture, 0, 0, srcTileWidth, srcTileHeight),
            new TextureRegion(texture, srcTileWidth, 0, srcTileWidth, srcTileHeight),
            new TextureRegion(texture, srcTileWidth * 2, 0, srcTileWidth, srcTileHeight),
            new TextureRegion(texture, srcTileWidth * 3, 0, srcTileWidth, srcTileHeight)};
        break;
      case CHAR8:
      // Any CharWidth other than CHAR4 falls through to the six-frame pattern.
      default:
        tiles = new TextureRegion[]{
            new TextureRegion(texture, 0, 0, srcTileWidth, srcTileHeight),
            new TextureRegion(texture, srcTileWidth, 0, srcTileWidth, srcTileHeight),
            new TextureRegion(texture, srcTileWidth * 2, 0, srcTileWidth, srcTileHeight),
            new TextureRegion(texture, srcTileWidth * 3, 0, srcTileWidth, srcTileHeight),
            new TextureRegion(texture, srcTileWidth * 2, 0, srcTileWidth, srcTileHeight),
            new TextureRegion(texture, srcTileWidth, 0, srcTileWidth, srcTileHeight)
        };
        break;
    }

    // tileWidth is the world distance per frame that TileSet uses to pick tiles by x; it is
    // separate from the source pixel size.
    this.tileSet = new TileSet(tileWidth, tiles);
  }

  public TileSet getTileSet() {
    return tileSet;
  }
}
