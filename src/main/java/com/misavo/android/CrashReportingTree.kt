/*
 * Timber tree that acts only on ERROR priority. It writes to Logcat and to the Crashlytics log,
 * and records the throwable when one is given.
 */
package com.misavo.android

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashReportingTree : Timber.Tree() {
	override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
		if(priority == Log.ERROR) {
			try {
				Log.e(tag, message, t)
				val instance = FirebaseCrashlytics.getInstance()
				instance.log(message)
				t?.let {
					instance.recordException(t)
				}
			} catch(e: Exception) {
				// Failures while reporting are ignored
			}
		}
	}
}
