package app.translation.sync

import android.content.Context
import android.content.SharedPreferences
import app.bundles.LocalBundle
import app.preferences.StringPreference
import storage.migrateKey

/** Persists bundle versions, the last update and the unique id in SharedPreferences (general + versions + unique id). */
internal class UpdateStore(context: Context) {
    private val generalPrefs: SharedPreferences =
        context.getSharedPreferences("PREF_GENERAL", Context.MODE_PRIVATE)
    private val versionPrefs: SharedPreferences =
        context.getSharedPreferences("PREF_VERSIONS", Context.MODE_PRIVATE)
    private val uniqueIdPrefs: SharedPreferences =
        context.getSharedPreferences("PREF_UNIQUE_ID", Context.MODE_PRIVATE)
    private val _lastUpdate by StringPreference(generalPrefs, "PREF_LAST_UPDATE")
    private val _uniqueId by StringPreference(generalPrefs, "PREF_UNIQUE_ID")

    init {
        // Carries these keys over between the unique id preferences and the general preferences
        migrateKey(uniqueIdPrefs, "PREF_LAST_UPDATE", generalPrefs)
        migrateKey(uniqueIdPrefs, "PREF_UNIQUE_ID", generalPrefs)
    }

    /**
     * The versions store wins. The older per-bundle entry is only a fallback, and it is copied
     * over and removed, so each bundle falls back at most once.
     */
    fun loadVersion(bundle: LocalBundle): String? =
        versionPrefs.getString(bundle.key, null)
            ?: uniqueIdPrefs.getString(bundle.uniqueIdKey.value, null)?.also {
                saveVersion(bundle, it)
            }

    /**
     * Both edits use apply() on two separate files. They are written asynchronously and not as one
     * atomic step.
     */
    fun saveVersion(bundle: LocalBundle, version: String) {
        versionPrefs.edit().putString(bundle.key, version).apply()
        uniqueIdPrefs.edit().remove(bundle.uniqueIdKey.value).apply()
    }
}
