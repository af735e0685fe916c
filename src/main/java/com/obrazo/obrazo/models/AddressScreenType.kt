/*
 * Names the two modes an address screen can open in.
 */
package com.obrazo.obrazo.models

enum class AddressScreenType {
    AddAddress,
    ChooseAddress,
}
