/*
 * Level for the house location with no items, start actions or state changes. Construction sets
 * its location and matches the player's slide range and minimum height to it.
 */
package app.game.scene;

import java.util.Locale;

public class HouseScreen extends BaseLevel {
    @Override
    public void setupItems() {

    }

    @Override
    public void onStart() {

    }

    public HouseScreen(GameWorld world, GameScreen screen, Locale locale) {
        super(world, screen, locale);
        this.location = Location.HOUSE;

        // Keep the player's mode in line with the location
        model.player.setLocation (Location.HOUSE);
    }

    @Override
    public void applyState(int state, boolean previous) {
        // Empty
    }
}
