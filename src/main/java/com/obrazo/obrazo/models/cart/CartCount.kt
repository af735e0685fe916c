package com.obrazo.obrazo.models.cart

/**
 * Reply of cart/getCartCount; no caller reads a field of it.
 */
class CartCount
