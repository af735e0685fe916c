/*
 * Receives a card number, with spaces removed, from the wallet add-card dialog.
 */
package com.obrazo.obrazo.dialog

interface AddCardCallback {
    fun addCard(card: String);
}
