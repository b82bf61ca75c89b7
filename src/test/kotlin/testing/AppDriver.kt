package testing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.misavo.android.RootActivity
import com.octobre.android.R
import network.ApiEnvironment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.StandInServer

/**
 * Drives the started app in tests as a user would: the stand-in server, RootActivity from the start,
 * the country chosen, then taps on visible texts or ids. Call [stop] in @After.
 */
class AppDriver {

    val server = StandInServer()
    private val activities = ArrayDeque<ActivityController<out Activity>>()

    init {
        System.setProperty(ApiEnvironment.SERVER_PROPERTY, "http://localhost:${server.start()}")
    }

    val activity: Activity get() = activities.last().get()

    /** Starts RootActivity (optionally with [intent]) and waits for its first screen. */
    fun start(intent: android.content.Intent? = null): AppDriver {
        freshApp()
        activities.addLast(if (intent == null) Robolectric.buildActivity(RootActivity::class.java).setup()
                           else Robolectric.buildActivity(RootActivity::class.java, intent).setup())
        return this
    }

    /** Starts the app and chooses [country] (its label in the config) on the first screen: the main tabs open. */
    fun startIn(country: String = "France"): AppDriver {
        start()
        val picker = waitFor { find(R.id.autoComplete) as? AutoCompleteTextView }
        waitFor { picker.text.isNotEmpty().takeIf { it } }
        picker.performClick()
        waitFor { picker.isPopupShowing.takeIf { it } }
        picker.listSelection = (0 until picker.adapter.count).first { picker.adapter.getItem(it) == country }
        picker.performCompletion()
        find(R.id.validateButton)!!.performClick()
        waitForText("Compte")
        return this
    }

    fun stop() {
        while (activities.isNotEmpty()) runCatching { activities.removeLast().pause().stop().destroy() }
        server.stop()
    }

    /** Runs the main looper, and launches activities the app started, until [found] gives a value. */
    fun <T> waitFor(found: () -> T?): T {
        repeat(400) {
            idle()
            found()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("never came; the screen shows: ${texts()}")
    }

    fun waitForText(text: String): TextView = waitFor { findText(text) }

    /** Lets the main looper and background loads settle for about [millis] ms. */
    fun settle(millis: Long = 1000) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) { idle(); Thread.sleep(25) }
        idle()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.peekNextStartedActivity() ?: break
            val name = intent.component?.className
            if (name == null || !name.startsWith("com.misavo") && !name.startsWith("app.") && !name.startsWith("com.adyen.")) break
            app.nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            activities.addLast(Robolectric.buildActivity(Class.forName(name) as Class<out Activity>, intent).setup())
        }
        while (activities.size > 1 && activities.last().get().isFinishing) {
            activities.removeLast().pause().stop().destroy()
        }
    }

    /** Window roots, the top window first: dialogs and sheets over the activity. */
    fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mRoots").apply { isAccessible = true }
        val views = (field.get(global) as List<*>).mapNotNull {
            it?.javaClass?.getMethod("getView")?.invoke(it) as View?
        }.filter { it.isShown }
        return views.reversed().ifEmpty { listOf(activity.window.decorView) }
    }

    fun views(): Sequence<View> = roots().asSequence().flatMap { walk(it) }

    private fun walk(view: View): Sequence<View> = sequence {
        if (!view.isShown) return@sequence
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(walk(view.getChildAt(i)))
    }

    /** The visible texts, top window first. */
    fun texts(): List<String> = views().mapNotNull { (it as? TextView)?.text?.toString() }.filter { it.isNotBlank() }.toList()

    fun find(id: Int): View? = views().firstOrNull { it.id == id }

    fun findText(text: String): TextView? = views().mapNotNull { it as? TextView }.firstOrNull { it.text?.toString()?.trim() == text }

    /** Taps the view showing [text] (or the row of a list holding it), then lets the app settle. */
    fun tap(text: String) = tap(waitForText(text))

    fun tap(id: Int) = tap(waitFor { find(id) })

    fun tap(target: View) {
        var view: View? = target
        while (view != null && !view.isClickable) {
            val list = view.parent as? AdapterView<*>
            if (list != null) {
                val position = list.getPositionForView(view)
                list.performItemClick(view, position, list.getItemIdAtPosition(position))
                settle(300)
                return
            }
            view = view.parent as? View
        }
        (view ?: target).performClick()
        settle(300)
    }

    /** The shown lists, without the pages of a pager (its own list). */
    private fun lists() = views().filterIsInstance<RecyclerView>().filter { it.parent !is ViewPager2 }

    /**
     * The first shown view [matches] picks; if none shows, the shown lists are scrolled down from
     * their top until one does (a list lays out only the rows in its window).
     */
    fun scrollTo(matches: (View) -> Boolean): View {
        views().firstOrNull(matches)?.let { return it }
        lists().forEach { it.scrollToPosition(0) }
        settle(100)
        repeat(20) {
            views().firstOrNull(matches)?.let { return it }
            lists().forEach { it.scrollBy(0, 300) }
            settle(100)
        }
        return waitFor { views().firstOrNull(matches) }
    }

    fun scrollToText(text: String): TextView = scrollTo { (it as? TextView)?.text?.toString()?.trim() == text } as TextView

    /** The texts of the shown lists from their top to their end, each once, in the order they come. */
    fun textsAlongLists(): List<String> {
        lists().forEach { it.scrollToPosition(0) }
        settle(100)
        val seen = LinkedHashSet<String>()
        repeat(20) {
            seen += texts()
            lists().forEach { it.scrollBy(0, 300) }
            settle(100)
        }
        return seen.toList()
    }

    fun type(id: Int, text: String) {
        (waitFor { find(id) } as TextView).text = text
        idle()
    }

    fun back() {
        activity.onBackPressed()
        settle(300)
    }
}
