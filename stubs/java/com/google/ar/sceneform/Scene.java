// Stand-in for com.google.ar.sceneform.Scene of Sceneform
// (com.google.ar.sceneform), which no registry here serves.
// Sceneform renders with a GPU and a camera, neither of which exists here: this stand-in only
// lets the app's code run (no frames, no drawing).
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

public class Scene extends NodeParent {

    public interface OnUpdateListener {
        void onUpdate(FrameTime frameTime);
    }

    private final List<OnUpdateListener> updateListeners = new ArrayList<>();

    /** Kept; with no camera there are no frames to call it for. */
    public void addOnUpdateListener(OnUpdateListener listener) {
        updateListeners.add(listener);
    }
}
