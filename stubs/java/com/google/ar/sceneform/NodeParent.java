// Stand-in for com.google.ar.sceneform.NodeParent of Sceneform
// (com.google.ar.sceneform), which no registry here serves.
// Sceneform renders with a GPU and a camera, neither of which exists here: this stand-in only
// lets the app's code run (no frames, no drawing).
package com.google.ar.sceneform;

/** What a node can be attached to (the Scene). */
public abstract class NodeParent {
}
