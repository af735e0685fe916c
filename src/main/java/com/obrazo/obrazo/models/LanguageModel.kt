/*
 * Pairs an Int title with a string code, defaulting to zero and empty.
 */
package com.obrazo.obrazo.models

data class LanguageModel(var title: Int = 0, var code: String = "")
