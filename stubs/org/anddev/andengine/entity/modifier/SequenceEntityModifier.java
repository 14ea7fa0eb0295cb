// Stand-in for AndEngine's SequenceEntityModifier: runs its modifiers one after another.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class SequenceEntityModifier extends EntityModifier {

    private final EntityModifier[] modifiers;
    private int current;

    public SequenceEntityModifier(EntityModifier... modifiers) {
        super(totalDuration(modifiers));
        this.modifiers = modifiers;
    }

    private static float totalDuration(EntityModifier[] modifiers) {
        float total = 0;
        for (EntityModifier modifier : modifiers) {
            total += modifier.getDuration();
        }
        return total;
    }

    @Override
    public void reset() {
        super.reset();
        current = 0;
        for (EntityModifier modifier : modifiers) {
            modifier.reset();
        }
    }

    @Override
    public float onUpdate(float seconds, IEntity entity) {
        float used = 0;
        do {
            used += modifiers[current].onUpdate(seconds - used, entity);
            if (modifiers[current].isFinished() && current < modifiers.length - 1) {
                current++;
            }
        } while (used < seconds && !modifiers[modifiers.length - 1].isFinished());
        if (modifiers[modifiers.length - 1].isFinished()) {
            super.onUpdate(getDuration(), entity);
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
