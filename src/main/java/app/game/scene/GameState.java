package app.game.scene;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Holds scene state; the three fonts start null.
 */
public class GameState extends Game {
	public boolean active;
	public GameAssets assets;
	public Callback input;
	public BitmapFont	textFont = null;
	public BitmapFont	titleFont = null;
	public BitmapFont	itemFont = null;
	public SpriteBatch backdrop;
	public SpriteBatch foreground;
	public GameScreen screen;

	/**
	 * Assets first, since the screen reads them in its constructor; then the screen takes the touches.
	 */
	@Override
	public void create() {
		assets = new GameAssets();
		assets.assetManager = new AssetManager();
		assets.initAssets();
		textFont = new BitmapFont();
		titleFont = new BitmapFont();
		itemFont = new BitmapFont();
		backdrop = new SpriteBatch();
		foreground = new SpriteBatch();
		screen = new GameScreen(this);
		Gdx.input.setInputProcessor(screen);
	}

	@Override
	public void resize(int width, int height) {
		screen.resize(width, height);
	}

	/**
	 * Advances the menus' pulse and the world, which takes the last touch once, then draws.
	 */
	@Override
	public void render() {
		float delta = ((AndroidGraphics) Gdx.graphics).deltaTime;
		screen.advancePulse(delta);
		screen.world.update(delta, screen.lastTouchX, screen.lastTouchY);
		screen.lastTouchX = -1.0F;
		screen.lastTouchY = -1.0F;
		screen.render();
	}
}
