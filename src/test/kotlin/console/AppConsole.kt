package console

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputLayout
import network.ApiEnvironment
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import java.io.File
import java.io.FileOutputStream
import kotlin.system.exitProcess
import stubs.server.StandInServer
import testing.submitLogin

/**
 * The app's start on these machines: MisavoApplication and RootActivity launched in Robolectric,
 * driven by one command a line on standard input (screen, tap, type, enter, scroll, refresh, back,
 * login, open, allow, deny, shot, quit). After each command the screen is printed again; the end of input ends it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone of 360 by 740 dp.
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp-xhdpi")
class AppConsole {

    private val activities = ArrayDeque<ActivityController<out Activity>>()

    /** The app's last permission request (and the activity that made it) while unanswered; [shown] the last one printed. */
    private var asked: Pair<Activity, ShadowActivity.PermissionsRequest>? = null
    private var shown: ShadowActivity.PermissionsRequest? = null

    @Test
    fun session() {
        val server = StandInServer()
        val url = "http://localhost:${server.start()}"
        System.setProperty(ApiEnvironment.SERVER_PROPERTY, url)
        // The OTA translations' server (read when they are fetched); their distribution and environment come from the start command.
        System.setProperty("phrase.ota.url", "$url/phrase")
        try {
            // By name, so that this console compiles while the start chain is still out of the build.
            @Suppress("UNCHECKED_CAST")
            val root = Class.forName("com.misavo.android.RootActivity") as Class<out Activity>
            activities.addLast(Robolectric.buildActivity(root).setup())
            settle()
            printScreen()
            val input = System.`in`.bufferedReader()
            while (true) {
                val line = input.readLine()?.trim() ?: break
                if (line.isEmpty()) continue
                if (line == "quit") break
                try {
                    run(line)
                } catch (e: Throwable) {
                    println("! ${e.javaClass.simpleName}: ${e.message}")
                }
                settle()
                printScreen()
            }
        } finally {
            server.stop()
        }
    }

    private fun run(line: String) {
        val parts = line.split(" ", limit = 3)
        when (parts[0]) {
            "screen" -> Unit
            "tap" -> tap(line.removePrefix("tap").trim().replace("\\n", "\n"))
            "type" -> {
                field(parts[1]).apply { requestFocus() }.text = parts.getOrElse(2) { "" }
                // The user then pauses: the lookups that wait for a pause in typing run.
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
            }
            "enter" -> enter(field(parts[1]))
            "login" -> submitLogin(all().filterIsInstance<WebView>().lastOrNull() ?: throw IllegalStateException("no web page shown"),
                parts[1])?.let { println("login page: $it") }
            "open" -> open(parts[1])
            "scroll" -> scroll(find(parts[1]), parts[2].toInt())
            "refresh" -> refresh(find(parts[1]) as SwipeRefreshLayout)
            "back" -> top().onBackPressed()
            "allow" -> answer(true)
            "deny" -> answer(false)
            "shot" -> shot(File(parts[1]))
            else -> println("! unknown command: ${parts[0]}")
        }
    }

    private fun top(): Activity = activities.last().get()

    /** Runs the main looper until it stays idle for three seconds, letting background work (server calls) post its results. */
    private fun settle() {
        val looper = shadowOf(android.os.Looper.getMainLooper())
        var quiet = 0
        repeat(400) {
            looper.idle()
            launchStartedActivities()
            showPermissionRequest()
            if (looper.isIdle) quiet++ else quiet = 0
            if (quiet >= 120) return
            Thread.sleep(25)
        }
    }

    private fun launchStartedActivities() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedActivity ?: break
            // The system's permission dialog: showPermissionRequest prints its request, allow and deny answer it.
            if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") continue
            val name = intent.component?.className?.takeIf { runCatching { Class.forName(it) }.isSuccess }
            if (name == null) {
                // A page or app outside this one (a chooser shows the intent it offers).
                val shown = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: intent
                println("-> opens outside the app: ${shown.action} ${shown.dataString ?: shown.getStringExtra(Intent.EXTRA_TEXT) ?: ""}")
                continue
            }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(name) as Class<out Activity>
            activities.addLast(Robolectric.buildActivity(type, intent).setup())
        }
        while (activities.size > 1 && activities.last().get().isFinishing) {
            activities.removeLast().pause().stop().destroy()
        }
    }

    /** Prints the app's new permission request, as the system's dialog shows it. */
    private fun showPermissionRequest() {
        val request = shadowOf(top()).lastRequestedPermission
        if (request == null || request === shown) return
        shown = request
        asked = top() to request
        println("-> asks the permission ${request.requestedPermissions.joinToString()}")
    }

    /** The system dialog's answer to the last permission request: the permissions granted or denied, then the activity told. */
    private fun answer(allow: Boolean) {
        val (activity, request) = asked ?: return println("! no permission request to answer")
        asked = null
        val app = shadowOf(RuntimeEnvironment.getApplication())
        if (allow) app.grantPermissions(*request.requestedPermissions) else app.denyPermissions(*request.requestedPermissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
    }

    /** Window roots, the top window first: dialogs and sheets over the activity. */
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mRoots").apply { isAccessible = true }
        val views = (field.get(global) as List<*>).mapNotNull {
            it?.javaClass?.getMethod("getView")?.invoke(it) as View?
        }.filter { it.isShown }
        return views.reversed().ifEmpty { listOf(top().window.decorView) }
    }

    private fun printScreen() {
        println("== ${top().javaClass.simpleName}")
        roots().reversed().forEach { print(it, 0) }
        println("==")
        System.out.flush()
    }

    private fun print(view: View, depth: Int) {
        if (!view.isShown) return
        val parts = mutableListOf(view.javaClass.simpleName)
        idName(view)?.let { parts.add("#$it") }
        if (view is TextView) {
            val text = view.text?.toString().orEmpty()
            if (text.isNotEmpty()) parts.add("\"${text.replace("\n", "\\n")}\"")
            else view.hint?.let { parts.add("hint=\"$it\"") }
        }
        view.contentDescription?.let { parts.add("desc=\"$it\"") }
        if (view is CompoundButton) parts.add(if (view.isChecked) "checked" else "unchecked")
        if (!view.isEnabled) parts.add("disabled")
        // With BOXES=1 in the environment, each view's place and size on the screen, in dp.
        if (!System.getenv("BOXES").isNullOrEmpty()) {
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            val dp = view.resources.displayMetrics.density
            parts.add("[${(at[0] / dp).toInt()},${(at[1] / dp).toInt()} ${(view.width / dp).toInt()}x${(view.height / dp).toInt()}]")
        }
        println("  ".repeat(depth) + parts.joinToString(" "))
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID) null
        else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    private fun all(): Sequence<View> = roots().asSequence().flatMap { walk(it) }

    private fun walk(view: View): Sequence<View> = sequence {
        if (!view.isShown) return@sequence
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(walk(view.getChildAt(i)))
    }

    private fun find(key: String): View =
        all().firstOrNull { idName(it) == key }
            ?: all().firstOrNull { (it as? TextView)?.text?.toString()?.trim() == key }
            ?: all().firstOrNull { it.contentDescription?.toString() == key }
            // A field without id or text, by the hint a user sees (as printed, hint="...").
            ?: all().firstOrNull { (it as? TextView)?.hint?.toString() == key }
            ?: throw IllegalArgumentException("no visible view with text, id or hint '$key'")

    /** The text field [key] names: a TextInputLayout's id names its edit text, as a user types in that field. */
    private fun field(key: String): TextView = find(key).let { (it as? TextInputLayout)?.editText ?: it as TextView }

    private fun tap(key: String) {
        val target = find(key)
        var view: View? = target
        while (view != null && !view.isClickable) {
            // A row of a list (e.g. a drop-down's option) is picked through its list.
            val list = view.parent as? AdapterView<*>
            if (list != null) {
                val position = list.getPositionForView(view)
                list.performItemClick(view, position, list.getItemIdAtPosition(position))
                return
            }
            view = view.parent as? View
        }
        // A disabled control takes no tap.
        if (!target.isEnabled || view?.isEnabled == false) return println("$key is disabled")
        (view ?: target).performClick()
    }

    /** The pull-to-refresh gesture on [layout]: its spinner shows and its listener runs, as at the end of a pull. */
    private fun refresh(layout: SwipeRefreshLayout) {
        if (!layout.isEnabled || layout.isRefreshing) return println("no pull: the layout is disabled or already refreshing")
        layout.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(layout) as SwipeRefreshLayout.OnRefreshListener?)?.onRefresh()
    }

    /** The keyboard's action key in [field]: its imeOptions action, else next or done as the keyboard shows it. */
    private fun enter(field: TextView) {
        val action = (field.imeOptions and EditorInfo.IME_MASK_ACTION).takeIf { it != EditorInfo.IME_ACTION_UNSPECIFIED }
            ?: if (field.focusSearch(View.FOCUS_DOWN) != null) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_DONE
        field.onEditorAction(action)
    }

    /** [link] handed to the app as Android does: RootActivity is singleTask, so the activities over it end and it gets the intent. */
    private fun open(link: String) {
        while (activities.size > 1) activities.removeLast().pause().stop().destroy()
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(top(), Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    private fun scroll(view: View, position: Int) {
        when (view) {
            is RecyclerView -> view.scrollToPosition(position)
            is AbsListView -> view.setSelection(position)
            is ViewPager -> view.currentItem = position
            is ViewPager2 -> view.currentItem = position
            else -> view.scrollTo(0, position)
        }
    }

    private fun shot(file: File) {
        val root = roots().last()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        roots().reversed().forEach { it.draw(Canvas(bitmap)) }
        file.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // The start command's OTA distribution and environment, read as the application starts: empty ones are none.
            listOf("phrase.distribution.id", "phrase.environment.id").forEach { if (System.getProperty(it).isNullOrEmpty()) System.clearProperty(it) }
            val result = JUnitCore.runClasses(AppConsole::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
