/*
 * Tests Player target handling and GameWorld.update on a world in play. updateTarget caps a
 * request to where the player can go but keeps the raw request in lastX and lastY. The world moves
 * the player a bounded step on each update, and the hook arriving at lastX and lastY picks the
 * object there once.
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

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class MovementTest {

    @Test
    public void aTargetInTheYardIsCappedButTheRequestIsKept() {
        Player player = new GameRun().toPlay().screen().world.player;
        // The request (50, 30) keeps x at 50, but y is held at 8 while lastY keeps 30; at x 20 the
        // cap on y is 1, so the cap depends on x, and jumpState stays 0.
        player.updateTarget(50, 30);
        assertEquals(50, player.targetX, 0.0F);
        assertEquals(8, player.targetY, 0.0F);
        assertEquals(30, player.lastY, 0.0F);
        player.updateTarget(20, 30);
        assertEquals(1, player.targetY, 0.001F);
        assertEquals(0, player.jumpState);
    }

    @Test
    public void inTheLandingZoneThePlayerClimbsWithinReach() {
        Player player = new GameRun().toPlay().screen().world.player;
        // In state 1 with the player at (108, 10), a request to (110, 60) keeps x at 108 and stops
        // y at 40, 30 above the player, with lastX 110 and jumpState 3.
        player.setState(1);
        player.x = 108;
        player.y = 10;
        player.updateTarget(110, 60);
        assertEquals(108, player.targetX, 0.0F);
        assertEquals(40, player.targetY, 0.0F);
        assertEquals(110, player.lastX, 0.0F);
        assertEquals(3, player.jumpState);
    }

    @Test
    public void theWorldStepsThePlayerWithoutOvershootWithinTheYard() {
        GameWorld world = new GameRun().toPlay().screen().world;
        Player player = world.player;
        player.x = 20;
        player.y = 0;
        // Target 21 is 1 unit away and is reached exactly in this 0.1 s step.
        world.update(0.1F, 21, 0);
        assertEquals(21, player.x, 0.0F);
        // The pair (-1, -1) sets no new target; with the target reached, jumpState becomes 1.
        world.update(0.1F, -1, -1);
        assertEquals(1, player.jumpState);

        // Toward 60, each 0.1 s step moves 2 units, from 21 to 23 to 25, and the (-1, -1) update
        // keeps the old target.
        world.update(0.1F, 60, 0);
        assertEquals(23, player.x, 0.001F);
        world.update(0.1F, -1, -1);
        assertEquals(25, player.x, 0.001F);

        // From 127 toward 200 the player stops at 128, the world's width.
        player.x = 127;
        world.update(0.1F, 200, 0);
        assertEquals(128, player.x, 0.0F);
    }

    @Test
    public void theHookArrivingPicksTheObjectForTheScreenOnce() {
        GameScreen screen = new GameRun().toPlay().screen();
        GameWorld world = screen.world;
        Hook hook = world.hook;
        world.player.lastX = 30;
        world.player.lastY = 15;
        // The hook starts half a unit short of lastX, at 29.5 against 30. The first update does
        // not arrive; the second arrives, sets actionPending and picks SNOWMAN. After the flag is
        // cleared, a third update does not set it again.
        hook.x = 29.5F;
        hook.y = 15;
        screen.selectedItemType = SpriteType.UNSET;
        world.update(0.1F, -1, -1);
        assertFalse(screen.actionPending);
        world.update(0.1F, -1, -1);
        assertTrue(screen.actionPending);
        assertEquals(SpriteType.SNOWMAN, screen.selectedItemType);
        screen.actionPending = false;
        world.update(0.1F, -1, -1);
        assertFalse(screen.actionPending);
    }
}
