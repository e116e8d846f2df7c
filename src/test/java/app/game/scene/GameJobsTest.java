/*
 * Drives whole user journeys through GameRun, each test starting from a fresh launch. The journeys
 * are: splash to language choice to start menu, switching language, toggling music, a new game
 * over a save, the intro, the look, touch and use actions on world objects, the backpack, the quit
 * prompt, the ending, the back-key dialog and continuing a save. Assertions read the texts the
 * last frame drew, localized through GameRun.text, together with the screen's state and items and
 * a save read afresh.
 */
package app.game.scene;

import android.widget.FrameLayout;
import android.widget.TextView;
import app.game.scene.GameWorld.SpriteType;
import com.badlogic.gdx.audio.Clip;
import com.jaldetor.snowadventure.R;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * One test a job, from AndroidLauncher as a user runs the game.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class GameJobsTest {

    /**
     * Item type names in backpack order, so that a list can be compared with string literals.
     */
    private static List<String> types(List<SlotItem> items) {
        return Arrays.asList(items.stream().map(item -> item.type.name()).toArray(String[]::new));
    }

    @Test
    public void startShowsTheSplashThenTheLanguageScreenThenTheStartMenu() {
        GameRun game = new GameRun();
        FrameLayout adder = game.launcher.findViewById(R.id.adder_view_id);
        // The launcher places the game view as the first child of the adder frame.
        assertSame(game.launcher.view, adder.getChildAt(0));
        // At 4.5 seconds no text is drawn yet; by 5.1 seconds the language screen shows both
        // choices.
        game.pass(4.5);
        assertEquals(Arrays.asList(), game.shown());
        game.pass(0.6);
        assertEquals(Arrays.asList("Русский", "English"), game.shown());
        // The point (640, 310) is English; with no save the start menu offers only New game, while
        // a later test shows Continue added once progress exists.
        game.tapMenu(640, 310);
        assertEquals(Arrays.asList("New game"), game.shown());
    }

    @Test
    public void russianSwitchesTheMenusAndTheBackpack() {
        GameRun game = new GameRun();
        game.pass(5.1);
        // The point (640, 390) picks Russian, and the start menu's single entry is the Russian
        // counterpart of New game.
        game.tapMenu(640, 390);
        assertEquals(Arrays.asList("Новая игра"), game.shown());
        // New game, a tap through the intro at (640, 360), then the backpack button at (260, 660):
        // the list shows the sausages and the item count of 1 in Russian.
        game.tapMenu(640, 270);
        game.pass(1.1);
        game.tapMenu(640, 360);
        game.pass(1.1);
        game.tapMenu(260, 660);
        assertEquals(Arrays.asList("Сосиски", "Предметы: 1"), game.shown());
    }

    @Test
    public void startMenuTogglesMusicAndSavesIt() {
        GameRun game = new GameRun().toStartMenu();
        // The point (60, 660) on the start menu turns the music off: the soundtrack clip stops,
        // and musicOn is saved as false, as a new SaveManager reads it back.
        game.tapMenu(60, 660);
        assertFalse(((Clip) game.launcher.adController.assets.soundtrackMusic).playing);
        assertFalse(new SaveManager().data.musicOn);
    }

    @Test
    public void newGameOverSavedProgressAsksFirstAndYesStartsOver() {
        GameRun first = new GameRun().toPlay();
        // refreshSlots writes a save from this play session before the activity finishes, so the
        // next launch finds progress.
        first.screen().currentLevel.refreshSlots();
        first.launcher.finish();
        GameRun game = new GameRun().toStartMenu();
        assertEquals(Arrays.asList("Continue", "New game"), game.shown());
        // New game over saved progress first asks sure_about_restart instead of starting the intro
        // at once.
        game.tapMenu(640, 270);
        game.pass(2.1);
        assertEquals(game.text("sure_about_restart"), game.shown().get(0));
        // The point (640, 310) answers yes: the saved level goes back to 0, and the first
        // episode's title shows.
        game.tapMenu(640, 310);
        game.pass(1.1);
        assertEquals(0, SaveManager.instance.data.level);
        assertEquals(game.text("episode_1"), game.shown().get(0));
    }

    @Test
    public void introLeadsToPlayWithTheSausagesInTheBackpack() {
        GameRun game = new GameRun().toStartMenu();
        game.tapMenu(640, 270);
        game.pass(2.1);
        // The intro draws three texts: the episode title, its intro text and a fixed third line.
        assertEquals(Arrays.asList(game.text("episode_1"), game.text("episode_1_intro"), "B102"), game.shown());
        // A tap at (640, 360) leaves the intro; state 4 is play, and the backpack holds only the
        // sausages.
        game.tapMenu(640, 360);
        game.pass(1.1);
        assertEquals(4, game.screen().screenState);
        assertEquals(Arrays.asList("SOSISKI_ICON"), types(game.screen().items));
    }

    @Test
    public void lookTouchAndUseRunTheObjectsHandlers() {
        GameRun game = new GameRun().toPlay();
        // With no action button chosen, a tap on the object at (17.1, 10) gives that object's look
        // text.
        game.act(17.1F, 10, 2);
        assertEquals(Arrays.asList(game.text("sleepingguitar_look")), game.shown());

        // The point (160, 660) selects touch. Touching the small shovel at (42, 12) hides world
        // item 20, and the save read afresh already begins 15, 5, 0, so the pickup is saved at
        // once.
        game.tapMenu(160, 660);
        game.act(42, 12, 4);
        assertEquals(Arrays.asList(game.text("shovel_small_touch")), game.shown());
        assertFalse(game.screen().world.activeItems.get(20).active);
        assertArrayEquals(new int[] {15, 5, 0}, Arrays.copyOf(new SaveManager().data.records.toArray(), 3));

        // Opening the backpack and tapping (505, 255) picks the second entry, the shovel. Using it
        // on the object at (30, 15), where MovementTest's hook picks SNOWMAN, adds a stone as the
        // third item.
        game.tapMenu(260, 660);
        game.tapMenu(505, 255);
        game.act(30, 15, 3);
        assertEquals(Arrays.asList(game.text("take_stone_eye")), game.shown());
        assertEquals(Arrays.asList("SOSISKI_ICON", "SHOVEL_SMALL_ICON", "STONE_ICON"), types(game.screen().items));
    }

    @Test
    public void backpackListsItemsByNameAndGivesOneToUse() {
        GameRun game = new GameRun().toPlay();
        game.screen().tryAddItem(new SlotItem(SpriteType.STONE_ICON, game.launcher.adController.assets));
        game.tapMenu(260, 660);
        // The entries use display names, not type names, and the count line counts both of them.
        assertEquals(Arrays.asList("Sausages", "Stone", "Items: 2"), game.shown());
        // The point (505, 255) is the second entry, the stone; choosing it closes the backpack
        // back to play, with the stone held for a USE action.
        game.tapMenu(505, 255);
        assertEquals(4, game.screen().screenState);
        assertEquals(SpriteType.STONE_ICON, game.screen().heldItem.type);
        assertEquals(GameScreen.ActionType.USE, game.screen().currentAction);
    }

    @Test
    public void quitPromptReturnsToPlayOrSavesAndExits() {
        GameRun game = new GameRun().toPlay();
        // The point (360, 660) opens the quit prompt; (640, 390) is no_return and goes back to
        // play, while (640, 310) saves and finishes the activity, leaving level 1 in the save.
        game.tapMenu(360, 660);
        game.pass(1.1);
        assertEquals(Arrays.asList(game.text("sure_about_quit"), game.text("no_return"), game.text("yes_saveandquit")), game.shown());
        game.tapMenu(640, 390);
        game.pass(1.1);
        assertEquals(4, game.screen().screenState);

        game.tapMenu(360, 660);
        game.pass(1.1);
        game.tapMenu(640, 310);
        game.pass(1.1);
        assertTrue(game.launcher.isFinishing());
        assertEquals(1, new SaveManager().data.level);
    }

    @Test
    public void keyInTheKeyholeEndsTheGameWithTheCompletedPrompt() {
        GameRun game = new GameRun().toPlay();
        game.screen().tryAddItem(new SlotItem(SpriteType.KEY_ICON, game.launcher.adController.assets));
        game.tapMenu(260, 660);
        game.tapMenu(505, 255);
        // With the key held, using it on the keyhole at (13.8, 24) gives keyhole_usekey; passUntil
        // waits for state 9, and one frame later only bye is drawn.
        game.act(13.8F, 24, 2);
        assertEquals(Arrays.asList(game.text("keyhole_usekey")), game.shown());
        game.passUntil(() -> game.screen().screenState == 9);
        game.pass(0.1);
        assertEquals(Arrays.asList(game.text("bye")), game.shown());
        // Tapping past bye opens the exit dialog with the game_completed status text.
        game.tapMenu(640, 360);
        TextView status = game.launcher.exitDialog.dialog.findViewById(R.id.start_text);
        assertEquals(game.launcher.getString(R.string.game_completed), status.getText().toString());
    }

    @Test
    public void backKeyAsksToQuitAndOffersRatingAfterTenMinutes() {
        GameRun game = new GameRun().toPlay();
        // Early in a session the dialog's button reads back_to_game, and clicking it closes the
        // dialog.
        game.launcher.onBackPressed();
        TextView button = game.launcher.exitDialog.dialog.findViewById(R.id.continue_or_rate_level);
        assertEquals(game.launcher.getString(R.string.back_to_game), button.getText().toString());
        button.performClick();
        assertFalse(game.launcher.exitDialog.dialog.isShowing());

        // Moving startTime 11 minutes back makes the session old enough that the same button reads
        // rate_game.
        game.launcher.startTime -= 11 * 60 * 1000;
        game.launcher.onBackPressed();
        button = game.launcher.exitDialog.dialog.findViewById(R.id.continue_or_rate_level);
        assertEquals(game.launcher.getString(R.string.rate_game), button.getText().toString());
        // quit_level finishes the activity.
        game.launcher.exitDialog.dialog.findViewById(R.id.quit_level).performClick();
        assertTrue(game.launcher.isFinishing());
    }

    @Test
    public void aNewLaunchContinuesTheSavedGame() {
        GameRun first = new GameRun().toPlay();
        // The first run only touches the shovel and finishes without calling refreshSlots, so the
        // touch alone must have saved.
        first.tapMenu(160, 660);
        first.act(42, 12, 4);
        first.launcher.finish();

        GameRun game = new GameRun().toStartMenu();
        // Continue at (640, 330), then a tap at (640, 360), restores the shovel to the backpack,
        // keeps item 20 hidden and sets stage 1.
        game.tapMenu(640, 330);
        game.pass(1.1);
        game.tapMenu(640, 360);
        game.pass(1.1);
        assertEquals(Arrays.asList("SOSISKI_ICON", "SHOVEL_SMALL_ICON"), types(game.screen().items));
        assertFalse(game.screen().world.activeItems.get(20).active);
        assertEquals(1, game.screen().currentLevel.stage);
    }
}
