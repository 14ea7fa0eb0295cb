// Stand-in for AndEngine's MoveXModifier: moves an entity's x linearly from fromX to toX over the duration.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class MoveXModifier extends EntityModifier {

    private final float fromX;
    private final float toX;

    public MoveXModifier(float duration, float fromX, float toX) {
        super(duration);
        this.fromX = fromX;
        this.toX = toX;
    }

    @Override
    protected void onStart(IEntity entity) {
        entity.setPosition(fromX, entity.getY());
    }

    @Override
    protected void onProgress(float fraction, IEntity entity) {
        entity.setPosition(fraction >= 1 ? toX : fromX + (toX - fromX) * fraction, entity.getY());
    }
}
