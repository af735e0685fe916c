package com.obrazo.obrazo

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.obrazo.shopserver.ShopServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command (README): the host's part of running the app. It starts the launcher activity
 * against the stand-in shop server, lets the main looper and background work settle, and after the
 * start and each step prints the screen (activity, dialog, visible texts) and writes a PNG of it to
 * target/screens/. Steps come from -Dstart.steps, separated by ';':
 *   click=ID_NAME | click=text:TEXT | type=ID_NAME:TEXT | back | wait=MILLIS |
 *   start=CLASS_NAME[:key=value,key=value]   (as `am start` would, string extras)
 * The host starts an activity the app asks for and returns to the one below when one finishes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private val stack = ArrayList<ActivityController<out Activity>>()
    private var shot = 0

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        show("start")
        System.getProperty("start.steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
            perform(step)
            show(step)
        }
    }

    private fun launch(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        stack.lastOrNull()?.pause()?.stop()
        stack.add(Robolectric.buildActivity(type, intent).setup())
        settle()
    }

    /** Runs the main looper (its clock too) while the app's background work comes back. */
    private fun settle() {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(25)
            val app = shadowOf(RuntimeEnvironment.getApplication())
            val next = app.nextStartedActivity
            if (next != null) {
                println("[host] start ${next.component?.className ?: next} ${next.extras?.keySet()?.associateWith { next.extras?.get(it) } ?: ""}")
                if (next.component != null && next.component!!.packageName == RuntimeEnvironment.getApplication().packageName) launch(next)
                return
            }
            val top = stack.lastOrNull() ?: return
            if (top.get().isFinishing) {
                top.pause().stop().destroy()
                stack.removeAt(stack.size - 1)
                stack.lastOrNull()?.restart()?.resume()
            }
        }
    }

    private fun perform(step: String) {
        val name = step.substringBefore('=')
        val arg = step.substringAfter('=', "")
        when (name) {
            "click" -> find(arg)?.performClick() ?: println("[host] no view $arg")
            "type" -> (find(arg.substringBefore(':')) as? EditText)?.setText(arg.substringAfter(':'))
                ?: println("[host] no text field ${arg.substringBefore(':')}")
            "back" -> topDialog()?.onBackPressed() ?: stack.lastOrNull()?.get()?.onBackPressed()
            "wait" -> repeat(((arg.toLongOrNull() ?: 1000) / 100).toInt()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(25)
            }
            "start" -> launch(Intent().apply {
                component = ComponentName(RuntimeEnvironment.getApplication(), arg.substringBefore(':'))
                arg.substringAfter(':', "").split(',').filter { '=' in it }
                    .forEach { putExtra(it.substringBefore('='), it.substringAfter('=')) }
            })
            else -> println("[host] unknown step $step")
        }
        settle()
    }

    private fun topDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    private fun root(): View? = topDialog()?.window?.decorView ?: stack.lastOrNull()?.get()?.window?.decorView

    private fun find(key: String): View? {
        val root = root() ?: return null
        if (key.startsWith("text:")) return views(root).firstOrNull { it is TextView && it.text.toString() == key.removePrefix("text:") }
        val res = RuntimeEnvironment.getApplication().resources
        val id = res.getIdentifier(key, "id", RuntimeEnvironment.getApplication().packageName)
        return if (id == 0) null else root.findViewById(id)
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun show(step: String) {
        val activity = stack.lastOrNull()?.get()
        val dialog = topDialog()
        println("=== [$step] ${activity?.javaClass?.name}${dialog?.let { " + dialog ${it.javaClass.name}" } ?: ""}")
        val root = root() ?: return
        views(root).filter { it is TextView && it.isShown && it.text.isNotBlank() }
            .forEach { println("  ${(it as TextView).text.toString().replace('\n', ' ')}") }
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/screens/%02d-%s.png".format(++shot, activity?.javaClass?.simpleName ?: "none"))
            file.parentFile.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  (${file.path})")
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startServer() = ShopServer.start()
        @JvmStatic @AfterClass fun stopServer() = ShopServer.stop()
    }
}
