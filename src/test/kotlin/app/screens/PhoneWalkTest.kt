package app.screens

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.octobre.android.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.AppDriver
import testing.freshApp

/**
 * Issue 59: the first screens on a phone of 360 by 740 dp, walked by touches from the start (the
 * country, the tabs, the guest's account and its sign-in, the basket). Each touch goes to the window
 * at the control's centre, as a finger does: a control that is 0 px, off the screen or under another
 * one fails, and so does a shown text or control of a screen that is 0 px or off the screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PhoneWalkTest {

    private val app = AppDriver().also { freshApp() }

    @After
    fun stop() = app.stop()

    @Test
    fun theFirstScreensFitThePhoneAndTakeTouches() {
        app.start()
        touch(app.waitFor { app.find(R.id.autoComplete) }, "the country field")
        touch(app.waitForText("France"), "the country France")
        touch(app.find(R.id.validateButton)!!, "Valider")
        for (tab in listOf("Eshop", "Journal", "Home", "Panier")) touch(app.waitForText(tab), "the tab $tab")
        touch(app.waitFor { app.find(R.id.btnBack) }, "the basket's back button")
        touch(app.waitForText("Compte"), "the tab Compte")
        touch(app.waitFor { app.find(R.id.btnConnect) }, "the guest's connect button")
        app.waitFor { app.find(R.id.webView) }
        checkScreen("the sign-in")
    }

    /** Touches [target] at its centre, after checking the screen it is on; the touch must reach it. */
    private fun touch(target: View, what: String) {
        checkScreen("the screen of $what")
        val box = place(target)
        assertTrue("$what is 0 px: $box", !box.isEmpty)
        assertTrue("$what is off the screen: $box", screen().contains(box.centerX(), box.centerY()))
        val root = target.rootView
        val origin = IntArray(2).also { root.getLocationOnScreen(it) }
        val x = box.exactCenterX() - origin[0]
        val y = box.exactCenterY() - origin[1]
        val taken = handlerAt(root, box.centerX(), box.centerY())
        assertTrue("$what is under ${taken?.let(::describe)}", taken == null || taken === target || isAncestor(taken, target) || isAncestor(target, taken))
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        app.settle(500)
    }

    /** Each shown text and control of the screen has a size, and lies on the screen unless a list or pager scrolls it. */
    private fun checkScreen(what: String) {
        app.settle(300)
        for (view in app.views()) {
            val text = (view as? TextView)?.text?.isNotBlank() == true
            if (!text && !view.isClickable) continue
            val box = place(view)
            assertTrue("on $what, ${describe(view)} is 0 px", !box.isEmpty)
            if (generateSequence(view.parent as? View) { it.parent as? View }.none(::scrolls)) {
                assertTrue("on $what, ${describe(view)} is off the screen: $box", screen().contains(box))
            }
        }
    }

    /** The control that takes a touch at (x, y): the topmost clickable view there, as the window hands it on. */
    private fun handlerAt(view: View, x: Int, y: Int): View? {
        if (!view.isShown || !place(view).contains(x, y)) return null
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) handlerAt(view.getChildAt(i), x, y)?.let { return it }
        return view.takeIf { it.isClickable && it.isEnabled }
    }

    private fun isAncestor(parent: View, child: View) = generateSequence(child.parent as? View) { it.parent as? View }.any { it === parent }

    private fun scrolls(view: View) = view is RecyclerView || view is ScrollView || view is NestedScrollView ||
        view is HorizontalScrollView || view is AbsListView || view is ViewPager || view is ViewPager2

    private fun place(view: View): Rect {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    private fun screen(): Rect = app.activity.resources.displayMetrics.let { Rect(0, 0, it.widthPixels, it.heightPixels) }

    private fun describe(view: View): String {
        val id = if (view.id == View.NO_ID) "" else runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("")
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        return view.javaClass.simpleName + id + text + " " + place(view).toShortString()
    }
}
