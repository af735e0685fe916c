// Stand-in for com.google.ar.sceneform.rendering.Renderable of Sceneform
// (com.google.ar.sceneform), which no registry here serves.
// Sceneform renders with a GPU and a camera, neither of which exists here: this stand-in only
// lets the app's code run (no frames, no drawing).
package com.google.ar.sceneform.rendering;

public abstract class Renderable {
    /** Draw priorities run from first (0) to last. */
    public static final int RENDER_PRIORITY_FIRST = 0;
}
