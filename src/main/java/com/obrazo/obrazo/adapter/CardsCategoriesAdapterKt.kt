@file:JvmName("CardsCategoriesAdapterKt")

package com.obrazo.obrazo.adapter

import android.graphics.Color

/**
 * Keeps hue and saturation and scales only brightness; a value of 1.0 becomes 0.95, and black
 * stays black.
 */
fun darkenColor(color: Int): Int {
    val hsv = FloatArray(3)
    Color.colorToHSV(color, hsv)
    hsv[2] *= 0.95f // Reduce the brightness slightly (value between 0-1)
    return Color.HSVToColor(hsv)
}
