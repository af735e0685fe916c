// Stand-in for com.google.ar.sceneform.ux.AugmentedFaceNode of Sceneform
// (com.google.ar.sceneform), which no registry here serves.
// Sceneform renders with a GPU and a camera, neither of which exists here: this stand-in only
// lets the app's code run (no frames, no drawing).
package com.google.ar.sceneform.ux;

import com.google.ar.core.AugmentedFace;
import com.google.ar.sceneform.NodeParent;
import com.google.ar.sceneform.rendering.Texture;

/** The node for one tracked face: which face, where it hangs and its mesh texture. */
public class AugmentedFaceNode {
    private final AugmentedFace augmentedFace;
    private NodeParent parent;
    private Texture faceMeshTexture;

    public AugmentedFaceNode(AugmentedFace augmentedFace) {
        this.augmentedFace = augmentedFace;
    }

    /** Attaches the node to a parent, or detaches it with null. */
    public void setParent(NodeParent parent) {
        this.parent = parent;
    }

    public Texture getFaceMeshTexture() {
        return faceMeshTexture;
    }

    public void setFaceMeshTexture(Texture texture) {
        faceMeshTexture = texture;
    }
}
