// Stand-in for AndEngine (GLES2 branch), which no registry serves: a plain engine that keeps the scene's state and draws nothing.
package org.andengine.engine.options.resolutionpolicy;

/** Keeps the width/height ratio the surface is fitted to. */
public class RatioResolutionPolicy {
    private final float mRatio;

    public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
        mRatio = pWidthRatio / pHeightRatio;
    }
}
