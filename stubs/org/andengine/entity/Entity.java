// Stand-in for AndEngine (GLES2 branch), which no registry serves: a plain engine that keeps the scene's state and draws nothing.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;

import java.util.ArrayList;
import java.util.List;

/** Position, rotation, z-index, visibility, children and update handlers; top-left origin. */
public class Entity implements IEntity {
    private float mX, mY, mRotation;
    private int mZIndex;
    private boolean mVisible = true;
    private IEntity mParent;
    private final List<IEntity> mChildren = new ArrayList<>();
    private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<>();

    public Entity(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    public float getX() { return mX; }

    public void setX(float pX) { mX = pX; }

    public float getY() { return mY; }

    public void setY(float pY) { mY = pY; }

    public float getRotation() { return mRotation; }

    public void setRotation(float pRotation) { mRotation = pRotation; }

    public int getZIndex() { return mZIndex; }

    public void setZIndex(int pZIndex) { mZIndex = pZIndex; }

    public boolean isVisible() { return mVisible; }

    public void setVisible(boolean pVisible) { mVisible = pVisible; }

    public IEntity getParent() { return mParent; }

    public void setParent(IEntity pParent) { mParent = pParent; }

    public void attachChild(IEntity pEntity) {
        if (pEntity.getParent() != null) throw new IllegalStateException("The entity already has a parent");
        pEntity.setParent(this);
        // The child's onAttached() is not called in this stub, unlike AndEngine's attachChild,
        // which calls it.
        mChildren.add(pEntity);
    }

    public int getChildCount() { return mChildren.size(); }

    public IEntity getChildByIndex(int pIndex) { return mChildren.get(pIndex); }

    public void registerUpdateHandler(IUpdateHandler pHandler) { mUpdateHandlers.add(pHandler); }

    /** One frame: this entity's handlers, then its children. */
    public void onUpdate(float pSecondsElapsed) {
        // Each call runs the handlers and children, whereas AndEngine's Entity skips the update
        // after setIgnoreUpdate(true), a flag this stub does not have.
        for (IUpdateHandler handler : new ArrayList<>(mUpdateHandlers)) handler.onUpdate(pSecondsElapsed);
        for (IEntity child : new ArrayList<>(mChildren)) child.onUpdate(pSecondsElapsed);
    }
}
