// Stand-in for AndEngine's ScaleModifier: changes an entity's x and y scale linearly over the duration.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class ScaleModifier extends EntityModifier {

    private final float fromScaleX;
    private final float toScaleX;
    private final float fromScaleY;
    private final float toScaleY;

    public ScaleModifier(float duration, float fromScaleX, float toScaleX, float fromScaleY, float toScaleY) {
        super(duration);
        this.fromScaleX = fromScaleX;
        this.toScaleX = toScaleX;
        this.fromScaleY = fromScaleY;
        this.toScaleY = toScaleY;
    }

    @Override
    protected void onStart(IEntity entity) {
        entity.setScale(fromScaleX, fromScaleY);
    }

    @Override
    protected void onProgress(float fraction, IEntity entity) {
        entity.setScale(fromScaleX + (toScaleX - fromScaleX) * fraction, fromScaleY + (toScaleY - fromScaleY) * fraction);
    }
}
