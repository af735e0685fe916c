package com.obrazo.obrazo.appUtils

import java.io.InputStream

/**
 * Reads the app's bundled text pages (assets/textfiles) for display in a web view.
 */
object HTML {

    /**
     * Reads the whole stream as UTF-8 text and always closes it.
     */
    fun readData(inputStream: InputStream): String = inputStream.bufferedReader().use { it.readText() }
}
