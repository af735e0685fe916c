package com.obrazo.obrazo

import com.obrazo.obrazo.host.Host
import com.obrazo.shopserver.ShopServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/**
 * The start command (README, tools/start.sh): the app from its launcher against the stand-in shop
 * server. After the start and each step it prints the screen (activity, dialog, visible texts, the
 * toast the step raised) and writes a PNG of it to target/screens/. Steps come from -Dstart.steps, separated by ';':
 *   click=ID_NAME | click=text:TEXT | tap=X,Y (a point of the PNG) | type=ID_NAME:TEXT | back | wait=MILLIS |
 *   start=CLASS_NAME[:key=value,key=value]   (as `am start` would, string extras)
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    private val host = Host()
    private var shot = 0
    /**
     * ShadowToast counts every toast since the test began. This keeps the count at the last show()
     * so a toast is printed only for the step that raised it.
     */
    private var toasts = 0

    @Test
    fun start() {
        host.launchLauncher()
        show("start")
        // An unset or empty property splits to [""], which the filter drops, so only the start
        // screen is shown.
        System.getProperty("start.steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
            try {
                // For "back" there is no '=', so arg is "". For "start=X:a=b", only the first '='
                // splits, leaving "X:a=b" as arg.
                perform(step.substringBefore('='), step.substringAfter('=', ""))
            } catch (e: IllegalStateException) {
                println("[host] ${e.message}")
            }
            show(step)
        }
    }

    private fun perform(name: String, arg: String) = when (name) {
        "click" -> host.click(arg)
        "tap" -> host.tap(arg.substringBefore(',').toFloat(), arg.substringAfter(',').toFloat())
        "type" -> host.type(arg.substringBefore(':'), arg.substringAfter(':'))
        "back" -> host.back()
        "wait" -> host.settle(arg.toLongOrNull() ?: 1000)
        "start" -> host.start(arg.substringBefore(':'), arg.substringAfter(':', "").split(',').filter { '=' in it }
            .associate { it.substringBefore('=') to it.substringAfter('=') })
        else -> println("[host] unknown step $name")
    }

    private fun show(step: String) {
        println("=== [$step] ${host.describe()}")
        host.texts().forEach { println("  ${it.replace('\n', ' ')}") }
        if (ShadowToast.shownToastCount() > toasts) println("  toast: ${ShadowToast.getTextOfLatestToast()}")
        toasts = ShadowToast.shownToastCount()
        // shot is incremented first, so the first file is "01-…", e.g. "01-MainActivity".
        // Locale.ROOT keeps the digits ASCII after the app switches to Arabic.
        host.screenshot("%02d-%s".format(Locale.ROOT, ++shot, host.top?.javaClass?.simpleName ?: "none"))?.let { println("  (${it.path})") }
    }

    companion object {
        /**
         * One server for the whole class. Each test resets its state itself.
         */
        @JvmStatic @BeforeClass fun startServer() = ShopServer.start()
        @JvmStatic @AfterClass fun stopServer() = ShopServer.stop()
    }
}
