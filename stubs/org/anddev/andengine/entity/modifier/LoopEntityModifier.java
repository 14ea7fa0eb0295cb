// Stand-in for AndEngine's LoopEntityModifier: repeats its modifier without end, until cleared from the entity.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class LoopEntityModifier extends EntityModifier {

    private final EntityModifier modifier;

    public LoopEntityModifier(EntityModifier modifier) {
        super(Float.POSITIVE_INFINITY);
        this.modifier = modifier;
    }

    @Override
    public float onUpdate(float seconds, IEntity entity) {
        float used = 0;
        while (used < seconds) {
            float step = modifier.onUpdate(seconds - used, entity);
            used += step;
            if (modifier.isFinished()) {
                modifier.reset();
            }
            if (step == 0) {
                break;
            }
        }
        return used;
    }

    @Override
    protected void onStart(IEntity entity) {
    }

    @Override
    protected void onProgress(float fraction, IEntity entity) {
    }
}
