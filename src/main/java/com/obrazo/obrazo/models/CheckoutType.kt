/*
 * Enum with two checkout kinds, Guest and User.
 */
package com.obrazo.obrazo.models

enum class CheckoutType {
    Guest,
    User
}
