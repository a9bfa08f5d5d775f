// Stand-in for AndEngine (GLES2 branch), which no registry serves: a plain engine that keeps the scene's state and draws nothing.
package org.andengine.entity;

public interface IEntity {
    float getX();

    float getY();

    IEntity getParent();

    void setParent(IEntity pParent);

    void onUpdate(float pSecondsElapsed);
}
