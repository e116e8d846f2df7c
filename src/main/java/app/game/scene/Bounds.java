/*
 * Rectangle stored by its centre: getLeft and getBottom subtract half the size, so x 10 with width
 * 4 gives a left edge of 8.
 */
package app.game.scene;

public class Bounds {
	public float x, y, width, height;

	public Bounds(float x, float y, float w, float h) {
		this.x = x;
		this.y = y;
		this.width = w;
		this.height = h;
	}

	public float getLeft() {
		return x - width * 0.5f;
	}

	public float getBottom() {
		return y - height * 0.5f;
	}
}
