package app.game.scene;

import c.b.a.e;
import c.b.a.p.q.b_2;
import c.b.a.p.q.m;

/**
 * Holds scene state; the three slots start null.
 */
public class GameState extends e {
	public boolean active;
	public GameAssets gameScreen;
	public Callback input;
	public b_2	slotA = null;
	public b_2	slotB = null;
	public b_2	slotC = null;
	public m backdrop;
	public m foreground;
	public GameScreen screen;

	/**
	 * Assets first, since the screen reads them in its constructor; then the screen takes the touches.
	 */
	@Override
	public void create() {
		gameScreen = new GameAssets();
		gameScreen.assetManager = new c.b.a.l.d();
		gameScreen.initAssets();
		slotA = new b_2();
		slotB = new b_2();
		slotC = new b_2();
		backdrop = new m();
		foreground = new m();
		screen = new GameScreen(this);
		a.b.c.c.e0.j.f.setInputProcessor(screen);
	}

	@Override
	public void resize(int width, int height) {
		screen.e(width, height);
	}

	/**
	 * Advances the menus' pulse and the world, which takes the last touch once, then draws.
	 */
	@Override
	public void render() {
		float delta = ((c.b.a.n.a.j) a.b.c.c.e0.j.d).i;
		screen.advancePulse(delta);
		screen.inventory.update(delta, screen.lastTouchX, screen.lastTouchY);
		screen.lastTouchX = -1.0F;
		screen.lastTouchY = -1.0F;
		screen.b();
	}
}
