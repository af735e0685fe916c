package com.obrazo.obrazo.fragment

import com.google.ar.sceneform.ux.ArFragment

/**
 * The AR fragment of the makeup screen (activity_makeup's faceFragment); MakeupActivity draws the
 * face nodes into its arSceneView.
 */
class FaceArFragment : ArFragment()
