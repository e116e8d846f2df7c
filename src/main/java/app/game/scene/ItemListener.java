package app.game.scene;

/**
 * BaseLevel.addItem sets this as the body's timer and stores it in the DragItem.
 */
public interface ItemListener {
	void onShow();
	void onHide();
	void onSelect(GameWorld.SpriteType spriteType);
	void onDismiss();
}
