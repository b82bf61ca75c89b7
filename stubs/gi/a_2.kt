// Stand-in for the Segment Firebase destination plugin (minifier name gi.a_2, built with a
// Context): the Firebase Analytics SDK it forwards to is not served here, so this destination
// only takes its place in the plugin chain and passes each event on unchanged.
package gi

import android.content.Context
import com.segment.analytics.kotlin.core.platform.DestinationPlugin

class a_2(@Suppress("UNUSED_PARAMETER") context: Context) : DestinationPlugin() {
    override val key: String = "Firebase"
}
