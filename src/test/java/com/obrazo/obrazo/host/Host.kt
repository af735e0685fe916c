package com.obrazo.obrazo.host

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.time.Duration
import java.util.WeakHashMap

/**
 * The host's part of running the app under Robolectric, for the start command and the job tests:
 * it starts the activities the app asks for, returns to the one below when one finishes, runs the
 * main looper (and its clock) while background work comes back, loads the pages its WebViews are
 * given, and finds, clicks and types into views of the top window by id name or text.
 */
class Host {
    val stack = ArrayList<ActivityController<out Activity>>()
    val app get() = RuntimeEnvironment.getApplication()
    val top: Activity? get() = stack.lastOrNull()?.get()
    /** How long a newly started screen runs before [launch] returns (less for screens with a countdown). */
    var launchSettle = 6000L
    /** The URL each WebView was last reported finished with. */
    private val loaded = WeakHashMap<WebView, String>()

    fun launchLauncher() = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    fun start(className: String, extras: Map<String, String> = emptyMap()) = launch(Intent().apply {
        component = ComponentName(app, className)
        extras.forEach { (k, v) -> putExtra(k, v) }
    })

    fun launch(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        // as Android does: NEW_TASK|CLEAR_TASK finishes every screen; CLEAR_TOP finishes an existing instance
        // and the screens above it (the app asks for no SINGLE_TOP, so the instance starts anew)
        val flag = { f: Int -> intent.flags and f == f }
        val keep = if (flag(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)) 0
        else stack.indexOfLast { it.get().javaClass == type }.takeIf { it >= 0 && flag(Intent.FLAG_ACTIVITY_CLEAR_TOP) } ?: stack.size
        stack.lastOrNull()?.pause()?.stop()
        while (stack.size > keep) stack.removeAt(stack.size - 1).apply { get().finish() }.destroy()
        stack.add(Robolectric.buildActivity(type, intent).setup())
        settle(launchSettle)
    }

    /** Runs the main looper for up to [millis] of its clock, following the screens the app opens. */
    fun settle(millis: Long = 6000) {
        repeat((millis / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(25)
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                println("[host] start ${next.component?.className ?: next} ${next.extras?.keySet()?.associateWith { next.extras?.get(it) } ?: ""}")
                if (next.component?.packageName == app.packageName) launch(next)
                return
            }
            loadPages()
            val top = stack.lastOrNull() ?: return
            // a finished screen below the top is destroyed too, as Android does (its pending work then ends)
            stack.dropLast(1).filter { it.get().isFinishing }.forEach { it.destroy(); stack.remove(it) }
            if (top.get().isFinishing) {
                top.pause().stop().destroy()
                stack.removeAt(stack.size - 1)
                val below = stack.lastOrNull() ?: return
                below.restart()
                // its result goes back if it was started for one (Robolectric knows no request code otherwise)
                runCatching { shadowOf(below.get()).receiveResult(top.intent, shadowOf(top.get()).resultCode, shadowOf(top.get()).resultIntent) }
                below.resume()
            }
        }
    }

    /**
     * The WebView's part, which Robolectric's WebView leaves out: each WebView of the top activity fetches the URL it was
     * last given (following redirects) and reports that page finished to its client, once a URL. A page that can't be
     * fetched is reported finished too, as a WebView does after its error page.
     */
    private fun loadPages() {
        val root = top?.window?.decorView ?: return
        views(root).filterIsInstance<WebView>().forEach { web ->
            val url = shadowOf(web).lastLoadedUrl ?: return@forEach
            if (loaded[web] == url) return@forEach
            loaded[web] = url
            val finished = runCatching {
                URL(url).openConnection().apply { connectTimeout = 3000; readTimeout = 3000 }.let { connection ->
                    connection.getInputStream().use { it.readBytes() }
                    connection.url.toString()
                }
            }.getOrDefault(url)
            shadowOf(web).webViewClient?.onPageFinished(web, finished)
        }
    }

    /** A tap at the centre of the view where it is shown: the touch goes to the window, and what lies there takes it. */
    fun click(key: String) {
        frame()
        val view = find(key) ?: error("no view $key on ${describe()}")
        val shown = Rect()
        if (view.getGlobalVisibleRect(shown)) return touch(shown.exactCenterX(), shown.exactCenterY())
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true) // scrolled into sight first, as a user would
        frame()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        touch(at[0] + view.width / 2f, at[1] + view.height / 2f)
    }

    /** A tap at a point of the top window, in the pixels of its screenshot. */
    fun tap(x: Float, y: Float) {
        frame()
        touch(x, y)
    }

    /**
     * A frame drawn, as the screen shows one before a finger lands: Robolectric draws none, and a drawer or a
     * scroll ends its move only on a frame (and the work it posts then).
     */
    private fun frame() {
        draw()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun touch(x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            root()!!.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        settle() // runs the click the view posts on the touch's end
    }

    fun type(key: String, text: String) {
        (find(key) as? EditText ?: error("no text field $key on ${describe()}")).setText(text)
        settle(500)
    }

    fun back() {
        topDialog()?.onBackPressed() ?: top?.onBackPressed()
        settle()
    }

    /** The top activity's dialog that shows last; those of screens below or gone are not in its window. */
    fun topDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && activityOf(it.context) === top }

    private fun activityOf(context: Context?): Activity? = context as? Activity ?: (context as? ContextWrapper)?.let { activityOf(it.baseContext) }

    fun root(): View? = topDialog()?.window?.decorView ?: top?.window?.decorView

    /**
     * A view of the top window by id name, or by its text as "text:TEXT", spaces around it aside (one that takes room, as a
     * user sees it; one on screen before one that must be scrolled to).
     */
    fun find(key: String): View? {
        val root = root() ?: return null
        if (key.startsWith("text:")) return views(root).filter { it is TextView && it.isShown && it.width > 0 && it.height > 0 && it.text.toString().trim() == key.removePrefix("text:") }
            .let { matches -> matches.firstOrNull { onTop(it) } ?: matches.firstOrNull() }
        val id = app.resources.getIdentifier(key, "id", app.packageName)
        return if (id == 0) null else views(root).firstOrNull { it.id == id && it.isShown } ?: root.findViewById(id)
    }

    /** Whether the view is on screen with nothing drawn after it (with a background or a click) over its centre. */
    private fun onTop(view: View): Boolean {
        val shown = Rect()
        if (!view.getGlobalVisibleRect(shown)) return false
        var child = view
        var parent = view.parent as? ViewGroup
        while (parent != null) {
            val covered = (parent.indexOfChild(child) + 1 until parent.childCount).map { parent!!.getChildAt(it) }.any { above ->
                val at = Rect()
                above.isShown && (above.background != null || above.isClickable) && above.getGlobalVisibleRect(at) && at.contains(shown.centerX(), shown.centerY())
            }
            if (covered) return false
            child = parent
            parent = parent.parent as? ViewGroup
        }
        return true
    }

    fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The texts the top window shows. */
    fun texts(): List<String> = root()?.let { r ->
        views(r).filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() }
    } ?: emptyList()

    fun describe(): String = "${top?.javaClass?.name}${topDialog()?.let { " + dialog ${it.javaClass.name}" } ?: ""}"

    /** Writes a PNG of the top window (Robolectric's native graphics) after one frame more, and returns its file. */
    fun screenshot(name: String): File? {
        frame() // a drawer or a scroll ends its move on a frame; the next one shows where it ended
        val bitmap = draw() ?: return null
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun draw(): Bitmap? {
        val root = root() ?: return null
        if (root.width <= 0 || root.height <= 0) return null
        return Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
    }
}
