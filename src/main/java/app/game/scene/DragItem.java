package app.game.scene;

import c.b.a.q.i;

/**
 * Ties a level body to its type, hit bounds and listener.
 */
public class DragItem {
	public ItemListener listener;
	public Debris body;
	public i bounds;
	public GameWorld.SpriteType type;

	public DragItem(Debris body, GameWorld.SpriteType type, i bounds, ItemListener listener){
		this.listener = listener;
		this.type = type;
		this.body = body;
		this.bounds = bounds;
	}
}
