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
}
