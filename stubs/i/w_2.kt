// Stand-in for the Phrase OTA SDK's PhraseAppCompatDelegate (minifier name i.w_2;
// com.phrase.android:ota-sdk is not served by the registry): wraps an activity's delegate so that
// the activity's base context, and so its resources, come through Phrase (sh.b_2.b).
package i

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ForwardingAppCompatDelegate

class w_2(base: AppCompatDelegate, val activity: Activity) : ForwardingAppCompatDelegate(base) {
    override fun attachBaseContext2(context: Context): Context =
        sh.b_2.b(super.attachBaseContext2(context))
}
