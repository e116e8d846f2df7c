/*
 * Runs screen tasks directly instead of waiting for their timers: ChoiceTask with false over a
 * saved game, then LoadInventoryTask, and SelectModeTask with true when there is no save. The save
 * is written by a first GameRun and read by the second one at launch.
 */
package app.game.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.game.scene.GameWorld.SpriteType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class ScreenTasksTest {

    @Test
    public void keepingTheSaveLoadsItsItemsOnceEachItsSlotsAndItsStage() {
        GameRun first = new GameRun();
        SaveManager.SaveData data = SaveManager.instance.data;
        data.level = 3;
        data.lastLevel = 6;
        data.stats.addAll(16, -1);
        data.records.addAll(28, 0, 5, 5, 99);
        SaveManager.instance.save();
        first.launcher.finish();

        GameRun game = new GameRun().toStartMenu();
        GameScreen screen = game.screen();
        // Before anything loads, ChoiceTask with false opens a dialog and sets state 3.
        new ChoiceTask(screen, false).run();
        assertTrue(screen.dialogOpen);
        assertEquals(3, screen.screenState);
        // The records 28, 0, 5, 5, 99 yield three items: SAUSAGE_ICON, SHOVEL_SMALL_ICON and
        // UNSET, so the repeated 5 loads only one shovel.
        new LoadInventoryTask(screen).run();
        assertEquals(Arrays.asList(SpriteType.SAUSAGE_ICON, SpriteType.SHOVEL_SMALL_ICON, SpriteType.UNSET),
                Arrays.asList(screen.items.get(0).type, screen.items.get(1).type, screen.items.get(2).type));
        assertEquals(3, screen.items.size());
        // Stats 16 and -1 clear item 16 while item 30 stays active; level 3 becomes the stage,
        // lastLevel 6 becomes the counter, and the status shows fireman_arrived as play resumes in
        // state 4.
        assertFalse(screen.world.activeItems.get(16).active);
        assertTrue(screen.world.activeItems.get(30).active);
        assertEquals(3, screen.currentLevel.stage);
        assertEquals(6, screen.world.counter);
        assertEquals(game.text("fireman_arrived"), screen.statusText);
        assertEquals(4, screen.screenState);
    }

    @Test
    public void newGameWithoutASaveGoesStraightToTheIntroOfLevelOne() {
        GameRun game = new GameRun().toStartMenu();
        GameScreen screen = game.screen();
        // With dialogOpen set beforehand, SelectModeTask with true moves to state 3, sets world
        // level 1 and leaves pulseDirection false.
        screen.dialogOpen = true;
        new SelectModeTask(screen, true).run();
        assertEquals(3, screen.screenState);
        assertEquals(1, screen.world.level);
        assertFalse(screen.pulseDirection);
    }
}
