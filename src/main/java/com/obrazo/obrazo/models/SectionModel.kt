/*
 * Pairs a nullable Char key with the list of items grouped under it.
 */
package com.obrazo.obrazo.models

import java.util.ArrayList

data class SectionModel<T>(
    val char: Char?,
    val items: ArrayList<T>
)
