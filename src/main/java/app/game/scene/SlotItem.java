/*
 * Inventory entry: an item type plus its icon region. It uses the zero-sized Bounds it extends as
 * a position to fill later. The typed constructor chooses a GameAssets region by type, and
 * getLocalizedName chooses a bundle key by type. containsType tests a list for an entry of the
 * same type. Both chains test the type against fixed lists, so a new type needs a branch in each
 * to get an icon or a name.
 */
package app.game.scene;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.List;

public class SlotItem extends Bounds {
	public TextureRegion sprite;
	public GameWorld.SpriteType type;

	/**
	 * Placeholder entry of type DUMMY with no sprite.
	 */
	public SlotItem() {
		super(0, 0, 0, 0);
		type = GameWorld.SpriteType.DUMMY;
	}

	/**
	 * Some types share one region. SOSISKI_ICON and SOSISKIHOT_ICON both use sausagesSprite,
	 * METALBARHOT_ICON and PAINT_ICON both use barHotSprite, and DRYLINE_ICON and
	 * STAMPED_RECEIPT_ICON both use lineItemSprite. Any type with no branch, such as TV_ICON,
	 * CRYSTAL_DOG_ICON, NOTE2_ICON or DUMMY, leaves tmp null.
	 */
	public SlotItem(GameWorld.SpriteType t, GameAssets assets) {
		super(0, 0, 0, 0);
		TextureRegion tmp = null;

		if (t == GameWorld.SpriteType.SNOWBALL_ICON) {
			tmp = assets.snowballItemSprite;
		} else if (t == GameWorld.SpriteType.BOTTLE_ICON) {
			tmp = assets.bottleItemSprite;
		} else if (t == GameWorld.SpriteType.TREE_ICON) {
			tmp = assets.treeSprite;
		} else if (t == GameWorld.SpriteType.STONE_ICON) {
			tmp = assets.stoneItemSprite;
		} else if (t == GameWorld.SpriteType.SHOVEL_SMALL_ICON) {
			tmp = assets.shovelSprite;
		} else if (t == GameWorld.SpriteType.DRYLINE_ICON) {
			tmp = assets.lineItemSprite;
		} else if (t == GameWorld.SpriteType.KITTEN_ICON) {
			tmp = assets.barSprite;
		} else if (t == GameWorld.SpriteType.METALBAR_ICON) {
			tmp = assets.window10Anim;
		} else if (t == GameWorld.SpriteType.METALBARHOT_ICON) {
			tmp = assets.barHotSprite;
		} else if (t == GameWorld.SpriteType.PICKLES_ICON) {
			tmp = assets.picklesIconSprite;
		} else if (t == GameWorld.SpriteType.BONE_ICON) {
			tmp = assets.lampWithSoupSprite;
		} else if (t == GameWorld.SpriteType.GLOVES_ICON) {
			tmp = assets.glovesIconSprite;
		} else if (t == GameWorld.SpriteType.LAMPCOVER_ICON) {
			tmp = assets.lampSprite;
		} else if (t == GameWorld.SpriteType.GUITAR_ICON) {
			tmp = assets.guitarIconSprite;
		} else if (t == GameWorld.SpriteType.SOSISKI_ICON) {
			tmp = assets.sausagesSprite;
		} else if (t == GameWorld.SpriteType.SOSISKIHOT_ICON) {
			tmp = assets.sausagesSprite;
		} else if (t == GameWorld.SpriteType.KEY_ICON) {
			tmp = assets.keySprite;
		} else if (t == GameWorld.SpriteType.ROPE_ICON) {
			tmp = assets.chainSprite;
		} else if (t == GameWorld.SpriteType.MONEY_ICON) {
			tmp = assets.moneySprite;
		} else if (t == GameWorld.SpriteType.BREAD_ICON) {
			tmp = assets.breadSprite;
		} else if (t == GameWorld.SpriteType.MONEYDOUBLE_ICON) {
			tmp = assets.moneyDoubleSprite;
		} else if (t == GameWorld.SpriteType.SAUSAGE_ICON) {
			tmp = assets.sausageSprite;
		} else if (t == GameWorld.SpriteType.WALLET_ICON) {
			tmp = assets.walletSprite;
		} else if (t == GameWorld.SpriteType.WEIGHTED_RECEIPT_ICON) {
			// Set to null explicitly, so this type always ends with a null sprite.
			tmp = null;
		} else if (t == GameWorld.SpriteType.STAMPED_RECEIPT_ICON) {
			tmp = assets.lineItemSprite;
		} else if (t == GameWorld.SpriteType.PAINT_ICON) {
			tmp = assets.barHotSprite;
		}

		// type is always the argument passed in, even when no region was found for it.
		type = t;
		sprite = tmp;
	}

	/**
	 * Maps the type to a key and looks it up in strings.bundle. TREE_ICON returns an empty string
	 * without a lookup. Types with no branch, such as SAUSAGE_ICON, PAINTING_ICON, DUMMY or UNSET,
	 * return the fixed English text "Unknown", which is not localized.
	 */
	public String getLocalizedName(Strings strings) {
		if (type == GameWorld.SpriteType.SNOWBALL_ICON) {
			return strings.bundle.get("snowball");
		} else if (type == GameWorld.SpriteType.TREE_ICON) {
			return "";
		} else if (type == GameWorld.SpriteType.BOTTLE_ICON) {
			return strings.bundle.get("bottle");
		} else if (type == GameWorld.SpriteType.STONE_ICON) {
			return strings.bundle.get("stone");
		} else if (type == GameWorld.SpriteType.SHOVEL_SMALL_ICON) {
			return strings.bundle.get("smallshovel");
		} else if (type == GameWorld.SpriteType.DRYLINE_ICON) {
			return strings.bundle.get("dryline");
		} else if (type == GameWorld.SpriteType.KITTEN_ICON) {
			return strings.bundle.get("kitten");
		} else if (type == GameWorld.SpriteType.METALBAR_ICON) {
			return strings.bundle.get("metalbar");
		} else if (type == GameWorld.SpriteType.METALBARHOT_ICON) {
			return strings.bundle.get("metalbarhot");
		} else if (type == GameWorld.SpriteType.PICKLES_ICON) {
			return strings.bundle.get("pickles");
		} else if (type == GameWorld.SpriteType.BONE_ICON) {
			return strings.bundle.get("bone");
		} else if (type == GameWorld.SpriteType.GLOVES_ICON) {
			return strings.bundle.get("gloves");
		} else if (type == GameWorld.SpriteType.LAMPCOVER_ICON) {
			return strings.bundle.get("lampcover");
		} else if (type == GameWorld.SpriteType.GUITAR_ICON) {
			return strings.bundle.get("guitar");
		} else if (type == GameWorld.SpriteType.SOSISKI_ICON) {
			return strings.bundle.get("sosiski");
		} else if (type == GameWorld.SpriteType.SOSISKIHOT_ICON) {
			return strings.bundle.get("sosiskihot");
		} else if (type == GameWorld.SpriteType.KEY_ICON) {
			return strings.bundle.get("key");
		} else if (type == GameWorld.SpriteType.ROPE_ICON) {
			return strings.bundle.get("rope");
		} else if (type == GameWorld.SpriteType.MONEY_ICON) {
			return strings.bundle.get("money");
		} else if (type == GameWorld.SpriteType.BREAD_ICON) {
			return strings.bundle.get("bread");
		} else if (type == GameWorld.SpriteType.MONEYDOUBLE_ICON) {
			return strings.bundle.get("moneylarge");
		} else if (type == GameWorld.SpriteType.WALLET_ICON) {
			return strings.bundle.get("wallet");
		} else if (type == GameWorld.SpriteType.WEIGHTED_RECEIPT_ICON) {
			return strings.bundle.get("receipt_weight");
		} else if (type == GameWorld.SpriteType.STAMPED_RECEIPT_ICON) {
			return strings.bundle.get("receipt");
		} else if (type == GameWorld.SpriteType.TV_ICON) {
			return strings.bundle.get("tvset");
		} else if (type == GameWorld.SpriteType.CRYSTAL_DOG_ICON) {
			return strings.bundle.get("crystal_dog");
		} else if (type == GameWorld.SpriteType.WEIGHTS_ICON) {
			// WEIGHTS_ICON reads the "fish_can" key, so the text shown for it comes from that
			// bundle entry.
			return strings.bundle.get("fish_can");
		} else if (type == GameWorld.SpriteType.RUBBERGLOVES_ICON) {
			return strings.bundle.get("rubber_gloves");
		} else if (type == GameWorld.SpriteType.PAINT_ICON) {
			return strings.bundle.get("paint");
		} else if (type == GameWorld.SpriteType.RUBBERGLOVES_PAINTED_ICON) {
			return strings.bundle.get("gloves_paint");
		} else if (type == GameWorld.SpriteType.NOTE2_ICON) {
			return strings.bundle.get("note_tvseller");
		} else if (type == GameWorld.SpriteType.NOTE3_ICON) {
			return strings.bundle.get("note_complaint_unfilled");
		} else if (type == GameWorld.SpriteType.NOTE4_ICON) {
			return strings.bundle.get("note_complaint_filled");
		} else {
			// Fallback for every type not matched above.
			return "Unknown";
		}
	}

	/**
	 * Matches on type alone, so two separate SlotItem objects of the same type count as present.
	 * The scan is linear, and an empty list returns false.
	 */
	public static boolean containsType(List<SlotItem> items, SlotItem slot) {
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).type == slot.type) return true;
		}

		return false;
	}
}
