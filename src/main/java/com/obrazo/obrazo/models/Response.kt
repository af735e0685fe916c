/*
 * Generic reply envelope wrapping any payload in result, with an error flag and message each
 * readable under either of two JSON keys.
 */
package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

data class Response<T>(
	@SerializedName(value = "error", alternate = ["fault"]) val error: Boolean = false,

	@SerializedName(value = "errorMsg", alternate = ["message"]) val errorMsg: String = "",

	@field:SerializedName("result") var result: T
)
