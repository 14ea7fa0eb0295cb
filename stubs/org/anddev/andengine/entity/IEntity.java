// Stand-in for AndEngine's IEntity: what the project and the modifiers call on an entity.
package org.anddev.andengine.entity;

import org.anddev.andengine.entity.modifier.EntityModifier;

public interface IEntity {

    float getX();

    float getY();

    void setPosition(float x, float y);

    float getScaleX();

    float getScaleY();

    void setScale(float scaleX, float scaleY);

    void attachChild(IEntity child);

    boolean detachChild(IEntity child);

    void registerEntityModifier(EntityModifier modifier);

    void clearEntityModifiers();

    void onUpdate(float seconds);
}
