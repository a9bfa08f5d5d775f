// Stand-in for AndEngine (GLES2 branch), which no registry serves: a plain engine that keeps the scene's state and draws nothing.
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.IBackground;
import org.andengine.input.touch.TouchEvent;

import java.util.ArrayList;
import java.util.List;

public class Scene extends Entity {
    private IBackground mBackground;
    private boolean mBackgroundEnabled = true;
    private final List<ITouchArea> mTouchAreas = new ArrayList<>();
    private IOnSceneTouchListener mOnSceneTouchListener;

    public Scene() {
        super(0, 0);
    }

    public IBackground getBackground() { return mBackground; }

    public void setBackground(IBackground pBackground) { mBackground = pBackground; }

    public void setBackgroundEnabled(boolean pEnabled) { mBackgroundEnabled = pEnabled; }

    public void registerTouchArea(ITouchArea pTouchArea) { mTouchAreas.add(pTouchArea); }

    public void setOnSceneTouchListener(IOnSceneTouchListener pListener) { mOnSceneTouchListener = pListener; }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        if (mBackgroundEnabled && mBackground != null) mBackground.onUpdate(pSecondsElapsed);
        super.onUpdate(pSecondsElapsed);
    }

    /** Touch areas first, the last registered on top; one that handles the touch stops it there. */
    public boolean onSceneTouchEvent(TouchEvent pEvent) {
        float x = pEvent.getX(), y = pEvent.getY();
        for (int i = mTouchAreas.size() - 1; i >= 0; i--) {
            ITouchArea area = mTouchAreas.get(i);
            if (area.contains(x, y)) {
                float localX = x, localY = y;
                // The local point only has the area's own position taken off, so rotation and
                // parents are ignored, unlike AndEngine's Scene, which converts through the area's
                // full transform.
                if (area instanceof Entity) {
                    localX -= ((Entity) area).getX();
                    localY -= ((Entity) area).getY();
                }
                if (area.onAreaTouched(pEvent, localX, localY)) return true;
            }
        }
        return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pEvent);
    }
}
