/*
 * Base activity that resolves its DefaultRoute from the global injector at construction and
 * replaces the AppCompat delegate with a w_2 built from the super delegate, one per activity, held
 * through a weak reference. route() goes through getDependency(), so a subclass overriding that
 * also changes the route. The current action mode is tracked through the start and finish
 * callbacks so onPause can close it.
 */
package com.misavo.android

import android.view.ActionMode
import androidx.appcompat.app.AppCompatDelegate
import i.w_2
import java.lang.ref.WeakReference
import app.strings.DefaultRoute
import app.screens2.HostActivity

open class BaseActivity : HostActivity() {

	/**
	 * The application's onCreate must set the injector first; otherwise the !! throws while this
	 * activity is being constructed.
	 */
	private val dependency = com.google.firebase.perf.util.a_2.a!!.get(DefaultRoute::class) as DefaultRoute

	/**
	 * Gives subclasses the plain AppCompat delegate without going through the getDelegate override
	 * below.
	 */
	fun getBaseDelegate() : AppCompatDelegate {
		return super.getDelegate()
	}

	open fun getDependency(): DefaultRoute {
		return dependency
	}

	override fun getDelegate(): AppCompatDelegate {
		val superDelegate = super.getDelegate()
		// One Phrase delegate is cached per activity and reused while it is alive
		val delegates = sh.b_2.b
		var delegate: AppCompatDelegate? = delegates[this]?.get()
		if (delegate != null) {
			sh.e_2.e("Reusing Delegate for: $this")
		}
		if (delegate == null) {
			delegate = w_2(superDelegate, this)
			delegates[this] = WeakReference(delegate)
		}
		return delegate
	}

	override fun route(): DefaultRoute {
		return getDependency()
	}

	private var actionMode : ActionMode? = null

	final override fun onActionModeFinished(mode: ActionMode?) {
		super.onActionModeFinished(mode)
		actionMode = null
	}

	final override fun onActionModeStarted(mode: ActionMode?) {
		super.onActionModeStarted(mode)
		actionMode = mode
	}

	final override fun onPause() {
		super.onPause()
		actionMode?.finish()
	}
}
