/*
 * Declares a class with no members, parameters or supertype.
 */
package com.obrazo.obrazo.adapter

class AlphabetAdapter
