/*
 * Three audience categories, each carrying a fixed typeId from 0 to 2.
 */
package com.obrazo.obrazo.models

enum class AppInterfaceType(
    val typeId: Int,
) {
    WOMEN(0),
    MEN(1),
    KIDS(2),
}
