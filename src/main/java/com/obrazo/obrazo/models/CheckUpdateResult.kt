/*
 * Gson-parsed update-check reply, taking its error code from "error" or "fault".
 */
package com.obrazo.obrazo.models

import com.google.gson.annotations.SerializedName

/**
 * When the JSON omits status, it stays 10.
 */
data class CheckUpdateResult(
    var status: Int = 10,
    @SerializedName(value = "error",
        alternate = ["fault"]) var error:Int = 0,
    @SerializedName("message") var message:String = ""
)
