/* Plain stand-in for the engine's scene2d Action. */
package com.badlogic.gdx.scenes.scene2d;

public abstract class Action {
    protected Actor actor;

    /** True once the action is done. */
    public abstract boolean act(float delta);

    public void setActor(Actor actor) {
        this.actor = actor;
    }
}
