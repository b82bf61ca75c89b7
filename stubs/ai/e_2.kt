// Minifier name for the Configuration that Segment analytics-kotlin Android builds for a Context
// (write key, the application, AndroidStorageProvider), as in its Analytics(writeKey, context).
package ai

import android.content.Context
import com.segment.analytics.kotlin.android.AndroidStorageProvider
import com.segment.analytics.kotlin.core.Configuration

fun e_2(context: Context): Configuration = Configuration(
    writeKey = "YOUR_SEGMENT_WRITE_KEY",
    application = context,
    storageProvider = AndroidStorageProvider
)
