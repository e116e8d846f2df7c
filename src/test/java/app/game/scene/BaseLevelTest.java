/*
 * Checks BaseLevel's slot operations on a level reached through a real play session. clearSlot and
 * activateSlot route an id to the world's item or path list, and resetSlots makes cleared items
 * active again. refreshSlots writes the save and shows the settings icon. isInRange filters
 * objects by their vertical distance from the player, and findItemAt returns the last active item
 * under a point. Each test starts a fresh GameRun into play, so every object begins in its
 * starting state.
 */
package app.game.scene;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.game.scene.GameWorld.SpriteType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * Slot ids: below 100 an item, 100 to 199 a path, anything else nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class BaseLevelTest {

    @Test
    public void slotIdsReachItemsAndPathsOnly() {
        GameRun game = new GameRun().toPlay();
        BaseLevel level = game.screen().currentLevel;
        GameWorld world = level.model;
        // Id 4 reaches activeItems index 4, and 104 reaches activePaths index 4 (104 minus 100);
        // -1 and 200 fall outside both ranges, and the test only needs them to pass without
        // throwing.
        level.clearSlot(4);
        level.clearSlot(104);
        level.clearSlot(-1);
        level.clearSlot(200);
        assertFalse(world.activeItems.get(4).active);
        assertFalse(world.activePaths.get(4).active);

        level.activateSlot(104);
        assertTrue(world.activePaths.get(4).active);
        // No activateSlot(4) is called, so item 4 being active afterwards comes from resetSlots
        // alone.
        level.resetSlots();
        assertTrue(world.activeItems.get(4).active);
    }

    @Test
    public void activatingRestartsTheObjectOnlyWhenItWasCleared() {
        GameRun game = new GameRun().toPlay();
        BaseLevel level = game.screen().currentLevel;
        Debris sleeper = level.model.activeItems.get(3);
        sleeper.elapsed = 5;
        // Slot 3 is still active here, so activating it again leaves elapsed at 5; only after
        // clearSlot does activateSlot restart elapsed at 0.
        level.activateSlot(3);
        assertEquals(5, sleeper.elapsed, 0.0F);
        level.clearSlot(3);
        level.activateSlot(3);
        assertEquals(0, sleeper.elapsed, 0.0F);
        assertTrue(sleeper.active);
    }

    @Test
    public void refreshSlotsSavesClearedIdsInventoryCodesAndStage() {
        GameRun game = new GameRun().toPlay();
        BaseLevel level = game.screen().currentLevel;
        level.resetSlots();
        level.clearSlot(2);
        level.clearSlot(101);
        // Stage 5 and counter 7 should reach the save as level and lastLevel; the key is the one
        // item added beside the starting sausages.
        level.stage = 5;
        level.model.counter = 7;
        game.screen().tryAddItem(new SlotItem(SpriteType.KEY_ICON, game.launcher.adController.assets));
        level.refreshSlots();
        // The settings icon appears as refreshSlots saves, and the pass of 0.9 seconds at the end
        // checks that it hides again.
        assertTrue(game.screen().showSettingsIcon);

        SaveManager.SaveData read = new SaveManager().data;
        // A new SaveManager reads the preferences afresh, so these values come from what
        // refreshSlots wrote and not from memory.
        int[] stats = read.stats.toArray();
        assertEquals(100, stats.length);
        assertEquals(-1, stats[stats.length - 1]);
        assertTrue(Arrays.stream(stats).anyMatch(id -> id == 2));
        assertTrue(Arrays.stream(stats).anyMatch(id -> id == 101));
        assertTrue(Arrays.stream(stats).anyMatch(id -> id == 7));
        // The records begin 15, 17, 0: one code per backpack item in order, the sausages and then
        // the key, followed by 0.
        assertArrayEquals(new int[] {15, 17, 0}, Arrays.copyOf(read.records.toArray(), 3));
        assertEquals(5, read.level);
        assertEquals(1, read.coinCount);
        assertEquals(7, read.lastLevel);
        game.pass(0.9);
        assertFalse(game.screen().showSettingsIcon);
    }

    @Test
    public void rangeTakesOnlyObjectsWithinThirtyUnitsUpOrDown() {
        GameRun game = new GameRun().toPlay();
        BaseLevel level = game.screen().currentLevel;
        // With the player at y 10, item 21 passes and item 15 fails; at y 80 item 21 fails too, so
        // the check is measured from player.y and is not a fixed band.
        level.model.player.y = 10;
        assertTrue(level.isInRange(level.model.activeItems.get(21)));
        assertFalse(level.isInRange(level.model.activeItems.get(15)));
        level.model.player.y = 80;
        assertFalse(level.isInRange(level.model.activeItems.get(21)));
    }

    @Test
    public void findItemAtTakesTheLastActiveMatch() {
        GameRun game = new GameRun().toPlay();
        BaseLevel level = game.screen().currentLevel;
        // Items 1 and 3 both cover the point (17.1, 10); while item 3 is active it is the one
        // returned, because the later match wins.
        assertEquals(SpriteType.SLEEPINGGUITAR, level.findItemAt(17.1F, 10));
        level.activateSlot(1);
        assertEquals(SpriteType.SLEEPINGGUITAR, level.findItemAt(17.1F, 10));
        // With item 3 cleared, item 1 answers with SLEEPING; with both cleared, the result is
        // UNSET.
        level.clearSlot(3);
        assertEquals(SpriteType.SLEEPING, level.findItemAt(17.1F, 10));
        level.clearSlot(1);
        assertEquals(SpriteType.UNSET, level.findItemAt(17.1F, 10));
        // Item 1 is active again but set to Location.FACTORY, and it is still not found, so
        // findItemAt also filters by location.
        level.model.activeItems.get(1).location = BaseLevel.Location.FACTORY;
        level.activateSlot(1);
        assertEquals(SpriteType.UNSET, level.findItemAt(17.1F, 10));
    }
}
