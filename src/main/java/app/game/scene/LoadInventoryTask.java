/*
 * A timer task that renders once, switches the screen to state 4 with an opaque white backdrop,
 * and then either restores a saved session or starts the current level, depending on
 * owner.dialogOpen. On restore, it rebuilds owner.items from the saved record ids and resets the
 * level's slots. It then clears each slot listed in the saved stats and puts back the saved stage
 * and counter before reapplying the stage. Both branches finish by enabling interaction and
 * setting the cursor to the backpack sprite.
 */
package app.game.scene;

import com.badlogic.gdx.utils.Timer;
import app.game.scene.GameWorld.SpriteType;
import com.badlogic.gdx.utils.Timer.Task;

public class LoadInventoryTask extends Timer.Task {
    public final GameScreen owner;

    public LoadInventoryTask(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.renderer.render();

        // Read once here. It selects between restoring the save and calling onStart.
        boolean fromInventory = owner.dialogOpen;

        owner.screenState = 4;
        // The libGDX setColor arguments are red, green, blue and alpha, so the backdrop becomes
        // opaque white.
        owner.game.backdrop.setColor(1, 1, 1, 1);

        if (fromInventory) {
            // Clearing first means items ends up holding only what the save lists, with nothing
            // left over from an earlier session.
            owner.items.clear();
            int[] ids = owner.saveManager.data.records.toArray();
            int i = 0;
            int len = ids.length;
            
            while (i < len) {
                int id = ids[i];
                // An id of 0 is skipped entirely, so no slot is created for it.
                if (id != 0) {
                    // Ids 1 to 35 each map to one icon type. Any other non-zero id keeps UNSET and
                    // still produces a slot: id 7 becomes KITTEN_ICON, while id 40 stays UNSET.
                    SpriteType spriteType = SpriteType.UNSET;
                    if (id == 1) {
                        spriteType = SpriteType.SNOWBALL_ICON;
                    } else if (id == 2) {
                        spriteType = SpriteType.TREE_ICON;
                    } else if (id == 3) {
                        spriteType = SpriteType.BOTTLE_ICON;
                    } else if (id == 4) {
                        spriteType = SpriteType.STONE_ICON;
                    } else if (id == 5) {
                        spriteType = SpriteType.SHOVEL_SMALL_ICON;
                    } else if (id == 6)  {
                        spriteType = SpriteType.DRYLINE_ICON;
                    } else if (id == 7) {
                        spriteType = SpriteType.KITTEN_ICON;
                    } else if (id == 8) {
                        spriteType = SpriteType.METALBAR_ICON;
                    } else if (id == 9) {
                        spriteType = SpriteType.METALBARHOT_ICON;
                    } else if (id == 10) {
                        spriteType = SpriteType.PICKLES_ICON;
                    } else if (id == 11) {
                        spriteType = SpriteType.BONE_ICON;
                    } else if (id == 12) {
                        spriteType = SpriteType.GLOVES_ICON;
                    } else if (id == 13) {
                        spriteType = SpriteType.LAMPCOVER_ICON;
                    } else if (id == 14) {
                        spriteType = SpriteType.GUITAR_ICON;
                    } else if (id == 15) {
                        spriteType = SpriteType.SOSISKI_ICON;
                    } else if (id == 16) {
                        spriteType = SpriteType.SOSISKIHOT_ICON;
                    } else if (id == 17) {
                        spriteType = SpriteType.KEY_ICON;
                    } else if (id == 18) {
                        spriteType = SpriteType.ROPE_ICON;
                    } else if (id == 19) {
                        spriteType = SpriteType.MONEY_ICON;
                    } else if (id == 20) {
                        spriteType = SpriteType.BREAD_ICON;
                    } else if (id == 21) {
                        spriteType = SpriteType.MONEYDOUBLE_ICON;
                    } else if (id == 22) {
                        spriteType = SpriteType.TV_ICON;
                    } else if (id == 23) {
                        spriteType = SpriteType.CRYSTAL_DOG_ICON;
                    } else if (id == 24) {
                        spriteType = SpriteType.PAINTING_ICON;
                    } else if (id == 25) {
                        spriteType = SpriteType.WALLET_ICON;
                    } else if (id == 26) {
                        spriteType = SpriteType.WEIGHTED_RECEIPT_ICON;
                    } else if (id == 27) {
                        spriteType = SpriteType.STAMPED_RECEIPT_ICON;
                    } else if (id == 28) {
                        spriteType = SpriteType.SAUSAGE_ICON;
                    } else if (id == 29) {
                        spriteType = SpriteType.WEIGHTS_ICON;
                    } else if (id == 30) {
                        spriteType = SpriteType.RUBBERGLOVES_ICON;
                    } else if (id == 31) {
                        spriteType = SpriteType.PAINT_ICON;
                    } else if (id == 32) {
                        spriteType = SpriteType.RUBBERGLOVES_PAINTED_ICON;
                    } else if (id == 33) {
                        spriteType = SpriteType.NOTE2_ICON;
                    } else if (id == 34) {
                        spriteType = SpriteType.NOTE3_ICON;
                    } else if (id == 35) {
                        spriteType = SpriteType.NOTE4_ICON;
                    }

                    SlotItem slot = new SlotItem(spriteType, owner.game.assets);

                    // A slot that SlotItem.containsType already finds in items is discarded. An id
                    // stored twice therefore yields one entry, and so would two unmapped ids that
                    // both give UNSET, if containsType matches them.
                    if (!SlotItem.containsType(owner.items, slot)) {
                        owner.items.add(slot);
                    }
                }
                i++;
            }

            BaseLevel renderer = owner.currentLevel;
            SaveManager save = SaveManager.instance;

            // resetSlots runs once, and then clearSlot is called once for each value in stats, in
            // saved order, with no range check on the values here.
            renderer.resetSlots();

            int[] slots = save.data.stats.toArray();
            i = 0;
            len = slots.length;
            int slot;
            
            while (i < len) {
                slot = slots[i];
                renderer.clearSlot(slot);
                i++;
            }

            // The stage is stored on the level before applyState, which receives that same stage
            // together with true.
            renderer.stage = save.data.level;
            renderer.model.counter = save.data.lastLevel;
            renderer.applyState(renderer.stage, true);
        } else {
            // Without a saved session, the level's own start path runs and nothing is read from
            // the save.
            owner.currentLevel.onStart();
        }
        
        // Reached by both branches, so interaction is enabled only after restoring or starting has
        // finished.
        owner.canInteract = true;
        owner.cursorTexture = owner.game.assets.backpackMenuSprite;
    }
}
