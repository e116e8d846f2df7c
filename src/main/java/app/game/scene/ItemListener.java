package app.game.scene;

/**
 * BaseLevel.addItem sets this as the body's listener and stores it in the DragItem.
 */
public interface ItemListener {
	void onLook();
	void onReset();
	void onUse(GameWorld.SpriteType spriteType);
	void onTouch();
}
