package com.obrazo.obrazo.models.orderDetails

/**
 * One total line of an order, e.g. "Sub-Total" with its formatted price: the same title and text
 * pair as a cart's total line.
 */
typealias TotalsItem = com.obrazo.obrazo.models.cart.TotalsItem
