// Stand-in for AndEngine's Entity: position, scale, children and entity modifiers advanced on each engine update; no drawing.
package org.anddev.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.modifier.EntityModifier;

public class Entity implements IEntity {

    private final List<IEntity> children = new ArrayList<IEntity>();
    private final List<EntityModifier> modifiers = new ArrayList<EntityModifier>();
    private float x;
    private float y;
    private float scaleX = 1;
    private float scaleY = 1;

    public Entity() {
    }

    public Entity(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScale(float scale) {
        setScale(scale, scale);
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public synchronized void attachChild(IEntity child) {
        children.add(child);
    }

    public synchronized boolean detachChild(IEntity child) {
        return children.remove(child);
    }

    /** The children in drawing order, the topmost last. */
    public synchronized List<IEntity> getChildren() {
        return new ArrayList<IEntity>(children);
    }

    public synchronized void registerEntityModifier(EntityModifier modifier) {
        modifiers.add(modifier);
    }

    public synchronized void clearEntityModifiers() {
        modifiers.clear();
    }

    /** Advances this entity's modifiers, dropping finished ones, then its children's. */
    public void onUpdate(float seconds) {
        // Only entity modifiers and children are advanced; AndEngine's Entity also runs its
        // registered update handlers, which this stub does not have.
        List<EntityModifier> running;
        synchronized (this) {
            running = new ArrayList<EntityModifier>(modifiers);
        }
        for (EntityModifier modifier : running) {
            modifier.onUpdate(seconds, this);
            if (modifier.isFinished()) {
                synchronized (this) {
                    modifiers.remove(modifier);
                }
            }
        }
        for (IEntity child : getChildren()) {
            child.onUpdate(seconds);
        }
    }
}
