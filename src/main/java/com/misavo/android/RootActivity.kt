/*
 * Main host activity that forwards new intents to Batch. Once per instance, on the first finger
 * lift while any cached screen is a MainScreen, it sets WebViewBinder.loadedFlag to true.
 */
package com.misavo.android

import android.content.Intent
import android.view.MotionEvent
import com.batch.android.Batch
import app.screens.MainScreen
import app.screens.WebViewBinder
import app.screens2.Registry

class RootActivity : BaseActivity() {

	private var promptShown = false

	final override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

		// Flags the first tap made while a main screen is on the stack
		if(!promptShown && ev?.action == MotionEvent.ACTION_UP

			&& Registry.cacheById.values.any { it is MainScreen }

		) {
			WebViewBinder.loadedFlag.value = true
			promptShown = true
		}

		// The touch is always dispatched normally; the check above only observes it.
		return super.dispatchTouchEvent(ev)
	}

	final override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		Batch.onNewIntent(this, intent)
	}

}
