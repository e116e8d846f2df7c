/*
 * Chooses the frame pattern TileRow cuts: CHAR4 gives four tiles, and CHAR8 gives six that step
 * back.
 */
package app.game.scene;

public enum CharWidth {
	CHAR4,
	CHAR8
}
