/*
 * Base for a level scene: a subclass fills items with draggable bodies in setupItems, and the
 * level then answers hit tests, turns world bodies on and off, and writes progress to the save.
 * Slot ids address two lists: below 100 they index model.activeItems, 100 to 199 index
 * model.activePaths after subtracting 100, and -1 means no slot. clearSlot, activateSlot and
 * refreshSlots all share this scheme. refreshSlots takes a snapshot of the world bodies and of the
 * inventory's item types and hands it to SaveManager, which writes it out at once.
 */
package app.game.scene;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Timer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class BaseLevel {
	public enum Location {HOUSE, FACTORY }

	/**
	 * setTitle copies this into game.statusText; assigning the field directly leaves the status
	 * text unchanged.
	 */
	public String title = "";
	public GameWorld model;
	public GameScreen game;
	public Strings strings;
	/**
	 * Starts at 1; refreshSlots stores it as save.data.level.
	 */
	public int stage = 1;

	/**
	 * Must be set by the subclass in setupItems; findItemAt only matches bodies whose location
	 * equals this one.
	 */
	public Location location;

	/**
	 * Hit-test list that addItem fills; findItemAt walks it from the end, so the last entry added
	 * wins.
	 */
	public List<DragItem> items = new ArrayList<DragItem>();

	/**
	 * setupItems runs before the subclass's field initializers. It must set location, because
	 * setLocation reads location on the next line.
	 */
	public BaseLevel(GameWorld world, GameScreen game, Locale locale) {
		this.game = game;
		this.model = world;
		strings  = new Strings(locale);
		setupItems();
		world.player.setLocation(location);
	}

	public abstract void setupItems();

	/**
	 * The listener goes on both the body and the new DragItem. The hit rectangle takes the body's
	 * getLeft, getBottom, width and height as plain float values at this moment, so later changes
	 * to the body do not move it.
	 */
	public void addItem(Debris item, ItemListener listener, GameWorld.SpriteType type) {
		item.listener = listener;
		items.add(new DragItem(item, type, new Rectangle(item.getLeft(), item.getBottom(), item.width, item.height), listener));
	}

	/**
	 * Only vertical distance to the player counts, and x is ignored. The bounds are strict: object
	 * y 100 with player y 75 gives 25, which is true, while player y 70 gives exactly 30, which is
	 * false.
	 */
	public boolean isInRange(Bounds objectRange) {
		float dist = (objectRange.y - model.player.y);
		return (dist < 30 && dist > -30);
	}

	public abstract void applyState(int state, boolean isActive);

	/**
	 * -1 is ignored, and ids of 200 or more match neither branch and change nothing. For example,
	 * id 103 turns off activePaths index 3.
	 */
	public void clearSlot(int entityId) {
		if (entityId == -1) return;
		if (entityId < 100) {
			Debris item = model.activeItems.get(entityId);
			item.active = false;
		} else if (entityId < 200) {
			Debris item = model.activePaths.get(entityId - 100);
			item.active = false;
		}
	}

	/**
	 * Turns every body in both lists back on, whatever slots were cleared before.
	 */
	public void resetSlots() {
		int i;
		for (i = 0 ; i < model.activeItems.size() ; i++) {
			Debris item = model.activeItems.get(i);
			item.active = true;
		}
		for (i = 0 ; i < model.activePaths.size() ; i++) {
			Debris item = model.activePaths.get(i);
			item.active = true;
		}
	}

	/**
	 * Uses the same id scheme as clearSlot, but calls reset on the body instead of setting its
	 * active flag.
	 */
	public void activateSlot(int slotId) {
		if (slotId < 100) {
			Debris item = model.activeItems.get(slotId);
			item.reset();
		} else if (slotId < 200) {
			Debris item = model.activePaths.get(slotId - 100);
			item.reset();
		}
	}

	/**
	 * Searches from the end, so the last added item wins where bounds overlap. Only active bodies
	 * whose location equals this level's location count; returns UNSET if none match.
	 */
	public GameWorld.SpriteType findItemAt(float x, float y) {
		int i = items.size();
		while (i-- > 0) {
			if (items.get(i).body.active && items.get(i).bounds.contains(x, y) && items.get(i).body.location == location) return items.get(i).type;
		}
		return GameWorld.SpriteType.UNSET;
	}

	public void refreshSlots() {
		Debris item;

		// Shows the settings icon now; the scheduled DisableFlagAction runs 0.8 seconds later on
		// libGDX's Timer thread.
		game.showSettingsIcon = true;
		Timer.schedule(new DisableFlagAction(game), 0.8f);

		SaveManager save = SaveManager.getInstance();

		int i;
		boolean gotActive = false;
		// Fixed at 100 entries. Bodies that are inactive or have gravity on are recorded, items
		// first as their index and then paths as index plus 100. Example: items [active and no
		// gravity, inactive] and paths [gravity on] give 1, 100, and then -1 padding.
		int slotItems[] = new int[100];
		int slotCount = 0;
		for (i = 0 ; i < model.activeItems.size() ; i++) {
			item = model.activeItems.get(i);
			gotActive = item.active && !item.gravityOn;
			if (!gotActive) {
				slotItems[slotCount] = i;
				slotCount++;
			}
		}
		for (i = 0 ; i < model.activePaths.size() ; i++) {
			item = model.activePaths.get(i);
			gotActive = item.active && !item.gravityOn;
			if (!gotActive) { slotItems[slotCount] = i + 100;
				slotCount++;
			}
		}
		// Pads the unused tail with -1 so the saved list always holds exactly 100 ids.
		while (slotCount < 100) {
			slotItems[slotCount] = -1;
			slotCount++;
		}

		// This local list is the screen's inventory, game.items, and it hides the level's own
		// items field inside this method.
		List<SlotItem> items = game.items;
		// Holds one code per inventory entry: 1 to 35 by the icon type tested below, and 0 for any
		// other type. The unused tail keeps Java's default of 0. The codes are stored in the save,
		// so they must match whatever reads records back.
		int checksum[] = new int[100];
		int checksumCount = 0;
		for (i = 0 ; i < items.size() ; i++) {
			GameWorld.SpriteType type = items.get(i).type;
			int mask = 0;
			if (type == GameWorld.SpriteType.SNOWBALL_ICON) { mask = 1;
			} else if (type == GameWorld.SpriteType.TREE_ICON) { mask = 2;
			} else if (type == GameWorld.SpriteType.BOTTLE_ICON) { mask = 3;
			} else if (type == GameWorld.SpriteType.STONE_ICON) { mask = 4;
			} else if (type == GameWorld.SpriteType.SHOVEL_SMALL_ICON) { mask = 5;
			} else if (type == GameWorld.SpriteType.DRYLINE_ICON) { mask = 6;
			} else if (type == GameWorld.SpriteType.KITTEN_ICON) { mask = 7;
			} else if (type == GameWorld.SpriteType.METALBAR_ICON) { mask = 8;
			} else if (type == GameWorld.SpriteType.METALBARHOT_ICON) { mask = 9;
			} else if (type == GameWorld.SpriteType.PICKLES_ICON) { mask = 10;
			} else if (type == GameWorld.SpriteType.BONE_ICON) { mask = 11;
			} else if (type == GameWorld.SpriteType.GLOVES_ICON) { mask = 12;
			} else if (type == GameWorld.SpriteType.LAMPCOVER_ICON) { mask = 13;
			} else if (type == GameWorld.SpriteType.GUITAR_ICON) { mask = 14;
			} else if (type == GameWorld.SpriteType.SOSISKI_ICON) { mask = 15;
			} else if (type == GameWorld.SpriteType.SOSISKIHOT_ICON) { mask = 16;
			} else if (type == GameWorld.SpriteType.KEY_ICON) { mask = 17;
			} else if (type == GameWorld.SpriteType.ROPE_ICON) { mask = 18;
			} else if (type == GameWorld.SpriteType.MONEY_ICON) { mask = 19;
			} else if (type == GameWorld.SpriteType.BREAD_ICON) { mask = 20;
			} else if (type == GameWorld.SpriteType.MONEYDOUBLE_ICON) { mask = 21;
			} else if (type == GameWorld.SpriteType.TV_ICON) { mask = 22;
			} else if (type == GameWorld.SpriteType.CRYSTAL_DOG_ICON) { mask = 23;
			} else if (type == GameWorld.SpriteType.PAINTING_ICON) { mask = 24;
			} else if (type == GameWorld.SpriteType.WALLET_ICON) { mask = 25;
			} else if (type == GameWorld.SpriteType.WEIGHTED_RECEIPT_ICON) { mask = 26;
			} else if (type == GameWorld.SpriteType.STAMPED_RECEIPT_ICON) { mask = 27;
			} else if (type == GameWorld.SpriteType.SAUSAGE_ICON) { mask = 28;
			} else if (type == GameWorld.SpriteType.WEIGHTS_ICON) { mask = 29;
			} else if (type == GameWorld.SpriteType.RUBBERGLOVES_ICON) { mask = 30;
			} else if (type == GameWorld.SpriteType.PAINT_ICON) { mask = 31;
			} else if (type == GameWorld.SpriteType.RUBBERGLOVES_PAINTED_ICON) { mask = 32;
			} else if (type == GameWorld.SpriteType.NOTE2_ICON) { mask = 33;
			} else if (type == GameWorld.SpriteType.NOTE3_ICON) { mask = 34;
			} else if (type == GameWorld.SpriteType.NOTE4_ICON) { mask = 35;
			}

			checksum[checksumCount] = mask;
			checksumCount++;
		}

		// Feeds three save fields: save.data.level takes stage, coinCount takes model.level, and
		// lastLevel takes model.counter.
		int level = stage;
		int coinCount = model.level;
		int lastLevel = model.counter;

		// Setting size to 0 empties each IntArray first, so every call replaces the saved lists
		// rather than appending. Both lists end with all 100 array entries.
		save.data.stats.size = 0;
		save.data.stats.addAll(slotItems);
		save.data.records.size = 0;
		save.data.records.addAll(checksum);
		save.data.level = level;
		save.data.coinCount = coinCount;
		save.data.lastLevel = lastLevel;
		// Writes to preferences immediately, so every refreshSlots call persists the snapshot.
		save.save();
	}

	public abstract void onStart();

	public void setTitle(String title) {
		this.title = title;
		game.statusText = title;
	}
}
