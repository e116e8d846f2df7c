/* Plain stand-in for the engine's AlphaAction: moves the actor's colour alpha to a value over a time. */
package c.b.a.s.a.c;

import c.b.a.q.c_2;
import c.b.a.s.a.a_2;

public class AlphaAction extends a_2 {
    private final float end;
    private final float duration;
    private final c_2 interpolation;
    private float start;
    private float time;
    private boolean began;

    public AlphaAction(float alpha, float duration, c_2 interpolation) {
        this.end = alpha;
        this.duration = duration;
        this.interpolation = interpolation;
    }

    @Override
    public boolean b(float delta) {
        if (!began) {
            began = true;
            start = actor.b.a;
        }
        time += delta;
        float percent = duration <= 0 ? 1.0F : Math.min(1.0F, time / duration);
        if (interpolation != null) {
            percent = interpolation.a(percent);
        }
        actor.b.a = start + (end - start) * percent;
        return time >= duration;
    }
}
