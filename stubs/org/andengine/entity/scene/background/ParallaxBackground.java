// Stand-in for AndEngine (GLES2 branch), which no registry serves: a plain engine that keeps the scene's state and draws nothing.
package org.andengine.entity.scene.background;

import org.andengine.entity.IEntity;

import java.util.ArrayList;
import java.util.List;

/** A colour with layers that shift by parallaxValue times their factor. */
public class ParallaxBackground extends Background {
    private final List<ParallaxEntity> mParallaxEntities = new ArrayList<>();
    private float mParallaxValue;

    public ParallaxBackground(float pRed, float pGreen, float pBlue) {
        super(pRed, pGreen, pBlue);
    }

    public void setParallaxValue(float pParallaxValue) { mParallaxValue = pParallaxValue; }

    public void attachParallaxEntity(ParallaxEntity pEntity) { mParallaxEntities.add(pEntity); }

    public static class ParallaxEntity {
        final float mParallaxFactor;
        final IEntity mEntity;

        public ParallaxEntity(float pParallaxFactor, IEntity pEntity) {
            mParallaxFactor = pParallaxFactor;
            mEntity = pEntity;
        }
    }
}
