/*
 * Names three product listings: new arrivals, best sellers and our picks.
 */
package com.obrazo.obrazo.models

enum class CommonProductsType {
    NEW_ARRIVAL,
    BEST_SELLER,
    OUR_PICKS
}
