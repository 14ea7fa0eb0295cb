// Stand-in for AndEngine's FillResolutionPolicy: there is no surface to stretch the camera over.
package org.anddev.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
