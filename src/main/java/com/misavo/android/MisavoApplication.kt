/*
 * Application entry point that sets up process-wide services in onCreate: a WebView, emoji
 * rendering, cookies, Timber crash reporting, Segment analytics and its plugins, the Koin
 * injector, Batch push, Phrase and Adjust. The order matters. The Analytics instance must exist
 * before it is bound in the injector module. The injector must be assigned before any activity is
 * created, because BaseActivity and NoPhraseActivity read it with !! during construction.
 */
package com.misavo.android

import android.app.Application
import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.emoji2.text.EmojiCompat
import application.ApplicationModule
import app.di.AppModule
import app.di3.AppModules
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.batch.android.Batch
import com.batch.android.BatchActivityLifecycleHelper
import com.batch.android.Config
import com.octobre.android.R
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.destinations.adjust.AdjustDestination
import di.module
import app.di4.AndroidInjector
import logging.ErrorLogger
import app.di2.allModules
import modules.CoreModule
import app.startup.ActivityTrackingCallbacks
import app.startup.AnalyticsEnabler
import app.startup.EmojiCompatConfig
import timber.log.Timber

class MisavoApplication : Application() {

	override fun attachBaseContext(base: Context?) {
		// The base context is wrapped by sh.b_2.b before AppCompat sees it; a null base is passed
		// on as null.
		super.attachBaseContext(base?.let { sh.b_2.b(base) })
	}

	override fun onCreate() {
		super.onCreate()

		try {
			// The WebView is created and discarded at once; any Throwable, errors included, is
			// only logged so startup continues.
			WebView(applicationContext)
		} catch (e: Throwable) {
			ErrorLogger.error(null, e)
		}

		val emojiConfig: EmojiCompat.Config = EmojiCompatConfig(EmojiCompatConfig.Loader(applicationContext))
		// Every emoji is drawn by EmojiCompat, but characters that default to text style are not
		// forced into emoji style.
		emojiConfig.setReplaceAll(true)
		emojiConfig.setUseEmojiAsDefaultStyle(false)
		EmojiCompat.init(emojiConfig)

		// Cookies
		try {
			CookieManager.getInstance().setAcceptCookie(true)
		} catch(e: Exception) {
			ErrorLogger.error("Impossible de forcer l'acceptation des Cookies", e)
		}

		// From here on, Timber ERROR logs reach Crashlytics through CrashReportingTree.
		plant(CrashReportingTree())

		// ANALYTICS (Segment)
		Analytics.setLogger(xh.a_2())
		require("YOUR_SEGMENT_WRITE_KEY".isNotBlank()) { "writeKey cannot be blank " }
		val analyticsConfig = ai.e_2(applicationContext)
		// This runs on the config before Analytics is constructed from it, so it applies to the
		// new instance.
		AnalyticsEnabler.invoke(analyticsConfig)
		val analytics = Analytics(analyticsConfig)

		// PLUGINS
		analytics.add(yh.a_2())
		analytics.add(yh.f_2())
		analytics.add(gi.a_2(applicationContext))
		// AdjustDestination forwards Segment events to Adjust, whose SDK is started at the end of
		// onCreate.
		analytics.add(AdjustDestination())

		// DEPENDENCY INJECTION
		val koinModules = listOf(
			module {
				single<Analytics> { analytics }
			},
			ApplicationModule.allModules,
			AppModules.appModule,
			AppModule.module,
			CoreModule.allModules
		) + allModules
		// This static field is what activities read with !!; an activity created before this
		// assignment would throw.
		com.google.firebase.perf.util.a_2.a = AndroidInjector(
			this,
			ArrayList(koinModules)
		)

		// BATCH
		Batch.setConfig(Config("YOUR_BATCH_API_KEY"))
		Batch.Push.setSmallIconResourceId(R.drawable.push_icon)
		Batch.Messaging.setDoNotDisturbEnabled(true)
		// Batch follows activity lifecycles through this helper; RootActivity also forwards new
		// intents to Batch.
		registerActivityLifecycleCallbacks(BatchActivityLifecycleHelper())

		// PHRASE
		if (sh.b_2.a != null) {
			sh.e_2.d(sh.g_2.Warning, "Phrase has been already initialized", null)
		} else {
			sh.e_2.c("Initializing Phrase SDK 3.10.3-beta")
			// Assigned only when no value is stored yet; otherwise a warning is logged and the
			// existing value is kept.
			sh.b_2.a = sh.d_2(applicationContext)
		}

		sh.e_2.a = sh.g_2.None

		// ADJUST
		val config = AdjustConfig(
			this,
			"YOUR_ADJUST_APP_TOKEN",
			AdjustConfig.ENVIRONMENT_PRODUCTION
		)

		config.setAppSecret(1, 0, 0, 0, 0)

		// Starts the Adjust SDK with the production environment config built above.
		Adjust.onCreate(config)

		registerActivityLifecycleCallbacks(ActivityTrackingCallbacks())
	}

	private fun plant(tree: CrashReportingTree) {
		Timber.plant(tree)
	}

}
