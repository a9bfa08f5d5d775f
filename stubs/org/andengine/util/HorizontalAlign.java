// Stand-in for AndEngine (GLES2 branch), which no registry serves: a plain engine that keeps the scene's state and draws nothing.
package org.andengine.util;

public enum HorizontalAlign { LEFT, CENTER, RIGHT }
