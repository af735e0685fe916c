/*
 * Darkens an Int color by blending 20% toward black, usable only within the scope of an
 * InlineFunctions instance.
 */
package com.obrazo.obrazo.appUtils

import android.graphics.Color

import androidx.core.graphics.ColorUtils

class InlineFunctions {
   inline fun Int.getDarken() = ColorUtils.blendARGB(this, Color.BLACK, 0.2f)
}
