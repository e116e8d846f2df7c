/*
 * Pairs a world body with its sprite type, a fixed hit rectangle and its listener; BaseLevel
 * builds these in addItem and tests them in findItemAt.
 */
package app.game.scene;

import com.badlogic.gdx.math.Rectangle;

public class DragItem {
	public ItemListener listener;
	public Debris body;
	public Rectangle bounds;
	public GameWorld.SpriteType type;

	public DragItem(Debris body, GameWorld.SpriteType type, Rectangle bounds, ItemListener listener){
		this.listener = listener;
		this.type = type;
		this.body = body;
		this.bounds = bounds;
	}
}
