/*
 * Five ordered stages with rising integer time values: 1, 3, 5, 15, 30.
 */
package com.obrazo.obrazo.models

enum class VerificationTime(val time:Int=0) {
    FirstTime(1),
    SecondTime(3),
    ThirdTime(5),
    ForthTime(15),
    FifthTime(30)
}
