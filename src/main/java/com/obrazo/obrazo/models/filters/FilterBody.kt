/*
 * Carries a token, path and celebrity and manufacturer ids under snake_case JSON keys; ids are
 * strings here.
 */
package com.obrazo.obrazo.models.filters

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Properties are var so callers can set them after construction.
 */
@Parcelize
data class FilterBody
    (@SerializedName("wk_token")
     var token: String = "",
     @SerializedName("path")
     var path: String? = "",
     @SerializedName("celebrity_id")
     var celebrityId: String? = "",
     @SerializedName("manufacturer_id")
     var manufacturerId: String? = ""):Parcelable
