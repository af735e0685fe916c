// Stand-in for com.google.ar.sceneform.ArSceneView of Sceneform
// (com.google.ar.sceneform), which no registry here serves.
// Sceneform renders with a GPU and a camera, neither of which exists here: this stand-in only
// lets the app's code run (no frames, no drawing).
package com.google.ar.sceneform;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.google.ar.core.Session;

/** A black view standing where the camera image would be. */
public class ArSceneView extends FrameLayout {
    private final Scene scene = new Scene();
    private int cameraStreamRenderPriority;

    public ArSceneView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public Scene getScene() {
        return scene;
    }

    /** Always null: no ARCore session runs here (no camera). */
    public Session getSession() {
        return null;
    }

    public int getCameraStreamRenderPriority() {
        return cameraStreamRenderPriority;
    }

    public void setCameraStreamRenderPriority(int priority) {
        cameraStreamRenderPriority = priority;
    }
}
