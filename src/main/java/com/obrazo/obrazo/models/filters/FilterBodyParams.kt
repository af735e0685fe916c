/*
 * Pairs a section id with an id; both default to null.
 */
package com.obrazo.obrazo.models.filters

import com.google.gson.annotations.SerializedName

data class FilterBodyParams
    (@SerializedName("section_id")
     val sectionId: String? = null,
     @SerializedName("id")
     val id: String? = null)
