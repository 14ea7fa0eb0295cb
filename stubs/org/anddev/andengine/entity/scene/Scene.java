// Stand-in for AndEngine's Scene: children, a child scene, a background and touch areas; a touch goes to the child scene first, then to the registered areas under the point, topmost first, until one returns true.
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.input.touch.TouchEvent;

public class Scene extends Entity {

    /** Something in a scene that can be touched. */
    public interface ITouchArea {

        boolean contains(float x, float y);

        boolean onAreaTouched(TouchEvent touchEvent, float localX, float localY);
    }

    private final List<ITouchArea> touchAreas = new ArrayList<ITouchArea>();
    private Scene childScene;
    private ColorBackground background;

    public synchronized void registerTouchArea(ITouchArea area) {
        touchAreas.add(area);
    }

    public synchronized Scene getChildScene() {
        return childScene;
    }

    public synchronized void setChildScene(Scene childScene) {
        this.childScene = childScene;
    }

    public synchronized void clearChildScene() {
        childScene = null;
    }

    public ColorBackground getBackground() {
        return background;
    }

    public void setBackground(ColorBackground background) {
        this.background = background;
    }

    @Override
    public void onUpdate(float seconds) {
        super.onUpdate(seconds);
        Scene child = getChildScene();
        if (child != null) {
            child.onUpdate(seconds);
        }
    }

    /** Hands a touch in camera coordinates on; true when something handled it. */
    public boolean onSceneTouchEvent(TouchEvent touchEvent) {
        Scene child = getChildScene();
        if (child != null && child.onSceneTouchEvent(touchEvent)) {
            return true;
        }
        List<ITouchArea> areas;
        synchronized (this) {
            areas = new ArrayList<ITouchArea>(touchAreas);
        }
        final List<IEntity> drawn = getChildren();
        // Topmost first: the later a child is in drawing order, the higher it is; the last
        // registered first among equals (and among areas not attached).
        java.util.Collections.reverse(areas);
        java.util.Collections.sort(areas, (a, b) -> drawn.lastIndexOf(b) - drawn.lastIndexOf(a));
        for (ITouchArea area : areas) {
            if (area.contains(touchEvent.getX(), touchEvent.getY())) {
                IEntity entity = (IEntity) area;
                if (area.onAreaTouched(touchEvent, touchEvent.getX() - entity.getX(), touchEvent.getY() - entity.getY())) {
                    return true;
                }
            }
        }
        return false;
    }
}
