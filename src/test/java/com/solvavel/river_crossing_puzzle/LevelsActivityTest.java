/*
 * Checks that the levels activity's engine starts with an 800 by 480 camera and a scene whose
 * background is pure green, with red 0, green 1 and blue 0.
 */
package com.solvavel.river_crossing_puzzle;

import static org.junit.Assert.assertEquals;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelsActivityTest {

    @Test
    public void startsWithAGreenSceneOnAn800By480Camera() {
        Engine engine = Robolectric.buildActivity(LevelsActivity.class).setup().get().getEngine();
        // A delta of 0 makes each float compare exact.
        assertEquals(800, engine.getCamera().getWidth(), 0);
        assertEquals(480, engine.getCamera().getHeight(), 0);
        ColorBackground background = engine.getScene().getBackground();
        assertEquals(0, background.getRed(), 0);
        assertEquals(1, background.getGreen(), 0);
        assertEquals(0, background.getBlue(), 0);
    }
}
