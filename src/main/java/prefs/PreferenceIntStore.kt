/*
 * Keeps integer values in SharedPreferences: putEntry writes synchronously with commit and returns
 * whether it succeeded, and lookupId returns 0 for missing keys.
 */
package prefs

import android.content.SharedPreferences
import app.analytics.ValueStore

class PreferenceIntStore(private val prefs: SharedPreferences) : ValueStore {

    override fun putEntry(value: Int, key: String): Boolean {
        return prefs.edit().putInt(key, value).commit()
    }

    override fun lookupId(key: String): Int {
        return prefs.getInt(key, 0)
    }
}
