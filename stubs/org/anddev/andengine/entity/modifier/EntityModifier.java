// Stand-in for AndEngine's EntityModifier: a timed change of an entity; when it ends, onModifierFinished(IEntity) runs once and hands on to onModifierFinished(Object).
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public abstract class EntityModifier {

    private final float duration;
    private float elapsed;
    private boolean started;
    private boolean finished;

    protected EntityModifier(float duration) {
        this.duration = duration;
    }

    public float getDuration() {
        return duration;
    }

    public boolean isFinished() {
        return finished;
    }

    /** Starts the modifier over. */
    public void reset() {
        elapsed = 0;
        started = false;
        finished = false;
    }

    /** Advances by up to the given seconds and returns the seconds used. */
    public float onUpdate(float seconds, IEntity entity) {
        if (finished) {
            return 0;
        }
        if (!started) {
            started = true;
            onStart(entity);
        }
        float used = Math.min(seconds, duration - elapsed);
        elapsed += used;
        onProgress(duration == 0 ? 1 : elapsed / duration, entity);
        if (elapsed >= duration) {
            finished = true;
            onModifierFinished(entity);
        }
        return used;
    }

    /** Sets the starting values on the entity. */
    protected abstract void onStart(IEntity entity);

    /** Sets the values for the given fraction 0..1 of the duration. */
    protected abstract void onProgress(float fraction, IEntity entity);

    protected void onModifierFinished(IEntity entity) {
        onModifierFinished((Object) entity);
    }

    protected void onModifierFinished(Object entity) {
    }
}
