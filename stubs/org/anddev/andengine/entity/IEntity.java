// Stand-in for AndEngine's IEntity: what the modifiers and the engine update call on an entity.
package org.anddev.andengine.entity;

public interface IEntity {

    float getX();

    float getY();

    void setPosition(float x, float y);

    void setScale(float scaleX, float scaleY);

    void onUpdate(float seconds);
}
