/*
 * Names the three kinds of filter data: brand, category, celebrity.
 */
package com.obrazo.obrazo.models.filters

enum class FilterDataType {
    BRAND,
    CATEGORY,
    CELEBRITY
}
