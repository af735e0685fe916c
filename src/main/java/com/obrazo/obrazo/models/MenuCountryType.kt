/*
 * Lists currency codes; each constant's code string equals its own name.
 */
package com.obrazo.obrazo.models

enum class MenuCountryType(val code: String) {
    KWD("KWD"),
    SAR("SAR"),
    AUD("AUD"),
    QTR("QTR"),
    BHD("BHD"),
    OMD("OMD"),
    JOD("JOD"),
    USD("USD")
}
