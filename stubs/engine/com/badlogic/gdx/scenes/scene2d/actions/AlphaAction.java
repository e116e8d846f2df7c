/* Plain stand-in for the engine's AlphaAction: moves the actor's colour alpha to a value over a time. */
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;

public class AlphaAction extends Action {
    private final float end;
    private final float duration;
    private final Interpolation interpolation;
    private float start;
    private float time;
    private boolean began;

    public AlphaAction(float alpha, float duration, Interpolation interpolation) {
        this.end = alpha;
        this.duration = duration;
        this.interpolation = interpolation;
    }

    @Override
    public boolean act(float delta) {
        if (!began) {
            began = true;
            start = actor.color.a;
        }
        time += delta;
        float percent = duration <= 0 ? 1.0F : Math.min(1.0F, time / duration);
        if (interpolation != null) {
            percent = interpolation.apply(percent);
        }
        actor.color.a = start + (end - start) * percent;
        return time >= duration;
    }
}
