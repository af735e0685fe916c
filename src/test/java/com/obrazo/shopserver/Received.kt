package com.obrazo.shopserver

/** What the stand-in server received that no route of its own answers back (same package as its State). */
object Received {
    fun notifyRequests(): List<Pair<String, String>> = State.NOTIFY.map { it["product_id"].asString to it["email"].asString }
}
