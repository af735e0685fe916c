package com.obrazo.shopserver

import com.google.gson.JsonObject

/** What the stand-in server received that no route of its own answers back (same package as its State). */
object Received {
    /**
     * One (product id, email) pair per notify request, in State.NOTIFY's order.
     */
    fun notifyRequests(): List<Pair<String, String>> = State.NOTIFY.map { it["product_id"].asString to it["email"].asString }

    /** The orders placed, by order id. */
    fun orders(): Map<Int, JsonObject> = State.ORDERS

    /** When the server last received a request with this token (millis). */
    fun lastRequest(token: String): Long = State.SESSIONS[token]!!.last
}
