/* Plain stand-in for the engine's scene2d Actor: its actions and its colour. */
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

/**
 * No act here, unlike libGDX, where act steps the actions each frame.
 */
public class Actor {
    public final Array actions = new Array();
    public final Color color = new Color(1.0F, 1.0F, 1.0F, 1.0F);

    public void clearActions() {
        for (int i = actions.size - 1; i >= 0; i--) {
            ((Action) actions.get(i)).setActor(null);
        }
        actions.clear();
    }

    public void addAction(Action action) {
        action.setActor(this);
        actions.add(action);
    }
}
