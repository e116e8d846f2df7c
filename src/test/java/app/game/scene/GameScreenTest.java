/*
 * Tests two GameScreen services on a screen in play. tryAddItem refuses a type already held, and
 * on success it switches the backpack cursor to the new-item sprite. showDialog steps through
 * parallel text and speaker lists on taps, then calls its Action.
 */
package app.game.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.game.scene.GameWorld.SpriteType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class GameScreenTest {

    @Test
    public void theInventoryHoldsOneItemOfEachTypeAndRemovesTheFirst() {
        GameRun game = new GameRun().toPlay();
        GameScreen screen = game.screen();
        GameAssets assets = game.launcher.adController.assets;
        // The sausages are already held from the intro, so a second one is refused and the cursor
        // stays the plain backpack sprite.
        assertFalse(screen.tryAddItem(new SlotItem(SpriteType.SOSISKI_ICON, assets)));
        assertSame(assets.backpackMenuSprite, screen.cursorTexture);
        assertTrue(screen.tryAddItem(new SlotItem(SpriteType.KEY_ICON, assets)));
        assertSame(assets.backpackMenuNewSprite, screen.cursorTexture);

        // Adding straight to items skips the duplicate check; removeItemOfType then drops the
        // first sausages, leaving the key followed by the later sausages.
        screen.items.add(new SlotItem(SpriteType.SOSISKI_ICON, assets));
        screen.removeItemOfType(SpriteType.SOSISKI_ICON);
        assertEquals(Arrays.asList(SpriteType.KEY_ICON, SpriteType.SOSISKI_ICON),
                Arrays.asList(screen.items.get(0).type, screen.items.get(1).type));
    }

    @Test
    public void dialogLinesShowOneByOneAndTheCallbackRunsOnceAfterTheLast() {
        GameRun game = new GameRun().toPlay();
        AtomicInteger done = new AtomicInteger();
        Action count = new Action() {
            @Override
            public void execute() {
                done.incrementAndGet();
            }
        };
        // Lines and speakers pair by index, and each frame shows one line with its speaker.
        game.screen().showDialog(new ArrayList<>(Arrays.asList("Hello", "Bye")), new ArrayList<>(Arrays.asList("Masha", "Me")), count);
        game.pass(0.1);
        assertEquals(Arrays.asList("Hello", "Masha"), game.shown());
        game.tapMenu(640, 360);
        assertEquals(Arrays.asList("Bye", "Me"), game.shown());
        // The tap on the last line ends the dialog; after 0.5 s the Action has run once, and the
        // screen is back in play, state 4.
        game.tapMenu(640, 360);
        game.pass(0.5);
        assertEquals(1, done.get());
        assertEquals(4, game.screen().screenState);

        // With one line and no speakers, nothing is drawn, yet the Action still runs, bringing the
        // count to 2.
        game.screen().showDialog(new ArrayList<>(Arrays.asList("Lost")), new ArrayList<>(), count);
        game.pass(0.1);
        assertEquals(Arrays.asList(), game.shown());
        assertEquals(2, done.get());
    }
}
