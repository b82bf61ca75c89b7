/*
 * Activity variant that skips the wrapped delegate and returns the plain AppCompat one. It
 * resolves its own DefaultRoute from the injector and uses it for both route() and
 * getDependency().
 */
package com.misavo.android

import androidx.appcompat.app.AppCompatDelegate
import app.strings.DefaultRoute

open class NoPhraseActivity : BaseActivity() {

	private val dependency = com.google.firebase.perf.util.a_2.a!!.get(DefaultRoute::class) as DefaultRoute

	final override fun getDelegate(): AppCompatDelegate {
		val superDelegate = super.getBaseDelegate()
		return superDelegate
	}

	final override fun route(): DefaultRoute {
		return dependency
	}

	final override fun getDependency(): DefaultRoute {
		return dependency
	}
}
