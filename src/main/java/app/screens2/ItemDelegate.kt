package app.screens2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.richtext.TextSegment
import lifecycle.state.EventFlow

/**
 * View proxy: the view side of a component. It inflates its layout ([layoutRes]), wraps the view
 * in a binding ([bindView]) and builds the view controller ([createPresenter]) that observes it.
 * The ScreenContract calls made by the model become messages that the bound view observes.
 */
abstract class ItemDelegate<B : Any> : ScreenContract {

    open val layoutId: Int? get() = null
    open val layoutRes: Int? get() = layoutId

    val displayErrorMessage = EventFlow<ScreenContract.Message>(false)
    val hideKeyboardMessage = EventFlow<Unit>(false)
    val requestPermissionsMessage = EventFlow<State>(false)

    /** The last view controller built for this proxy, until the proxy is removed. */
    var boundScreen: BindingScreen<*>? = null
        private set

    /** Builds the view controller of an already inflated binding. */
    abstract fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: B): BindingScreen<*>

    /** The binding of an inflated root view; plain views are their own binding. */
    @Suppress("UNCHECKED_CAST")
    open fun bindView(view: View): B = view as B

    /**
     * Inflates [layoutRes] (an empty frame when the proxy has no layout) into [parent], tags the
     * root with this proxy's hashCode and binds it.
     */
    open fun inflate(inflater: LayoutInflater, parent: ViewGroup): B {
        val view = layoutRes?.let { inflater.inflate(it, parent, false) } ?: FrameLayout(inflater.context)
        parent.addView(view)
        view.tag = hashCode()
        return bindView(view)
    }

    /** Binds this proxy to an existing binding (a child's part of its parent's layout). */
    fun attach(activity: HostActivity, fragment: Fragment?, binding: B): BindingScreen<*> =
        createPresenter(activity, fragment, binding).also { boundScreen = it }

    /** Binds this proxy to a view it did not inflate (a child view of its parent's binding). */
    fun bindTo(activity: HostActivity, fragment: Fragment?, binding: B): BindingScreen<*> = attach(activity, fragment, binding)

    /** Inflates this proxy's layout into [parent] and binds it. */
    open fun createView(activity: HostActivity, fragment: Fragment?, parent: ViewGroup): BindingScreen<*> =
        attach(activity, fragment, inflate(LayoutInflater.from(parent.context), parent))

    /** A permission request: the permissions asked, its request code, and the callback with the granted ones. */
    class State(val permissions: List<TextSegment>, val onResult: (List<TextSegment>) -> Unit) {
        val requestCode: Int = nextRequestCode()

        private companion object {
            var lastCode = 0
            // FragmentActivity only accepts request codes on the lower 16 bits.
            fun nextRequestCode(): Int {
                lastCode = (lastCode + 1) and 0xFFFF
                return lastCode
            }
        }
    }

    override fun showMessage(message: ScreenContract.Message) {
        displayErrorMessage.emit(message)
    }

    override fun showText(text: String) {
        showMessage(ScreenContract.Message.Error(text))
    }

    override fun submitItems(items: List<TextSegment>, onResult: (List<TextSegment>) -> Unit) {
        requestPermissionsMessage.emit(State(items, onResult))
    }

    override fun hasPermissions(vararg permissions: TextSegment): Boolean {
        val context: Context = boundScreen?.context ?: HostActivity.appContext ?: return false
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it.name) == PackageManager.PERMISSION_GRANTED
        }
    }

    /** Asks for the notification permission; [onOk] runs when granted, [onDecline] otherwise. */
    override fun showDialog(onOk: () -> Unit, onDecline: (() -> Unit)?) {
        submitItems(listOf(TextSegment(Manifest.permission.POST_NOTIFICATIONS))) { granted ->
            if (granted.isNotEmpty()) onOk() else onDecline?.invoke()
        }
    }

    override fun isVisible(): Boolean =
        boundScreen?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true

    override fun canSave(): Boolean = boundScreen != null

    override fun dismiss() {
        hideKeyboardMessage.emit(Unit)
    }

    /** Called when the component is removed: releases it. */
    override fun refresh() = release()

    /**
     * Teardown: drops undelivered messages and the bound view. Screens override it to release
     * their child proxies.
     */
    open fun release() {
        displayErrorMessage.clear()
        hideKeyboardMessage.clear()
        requestPermissionsMessage.clear()
        boundScreen = null
    }
}
