/*
 * Password reset request body sending wk_token, code and the new password; only password is
 * mutable, so it can be set after construction.
 */
package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

data class ResetPasswordBody(

	@field:SerializedName("wk_token")
	val wkToken: String = "",

	@field:SerializedName("code")
	val code: String = "",

	@field:SerializedName("password")
	var password: String = ""
)
