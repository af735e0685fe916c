/*
 * Two address book modes, Normal and Checkout, which the address parcels carry by constant name.
 */
package com.obrazo.obrazo.models

enum class AddressBookType {
    Normal, Checkout
}
