/* Plain stand-in for the engine's SequenceAction: runs its actions one after another. */
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class SequenceAction extends Action {
    private final Action[] actions;
    private int index;

    public SequenceAction(Action first, Action second) {
        actions = new Action[] {first, second};
    }

    @Override
    public boolean act(float delta) {
        while (index < actions.length) {
            if (!actions[index].act(delta)) {
                return false;
            }
            index++;
            delta = 0;
        }
        return true;
    }

    @Override
    public void setActor(Actor actor) {
        super.setActor(actor);
        for (Action action : actions) {
            action.setActor(actor);
        }
    }
}
