// Minifier name for the Phrase OTA SDK's repository singleton, as read by ids.ThemedResources and
// app.locale.LocaleUpdater; hands on to the Phrase stand-in core held in sh.b_2.a.
package shared

object CacheSettings {
    /** The core: current locale and loaded translations; null before Phrase is initialised. */
    val config: sh.d_2? get() = sh.b_2.a
    val instance: sh.d_2? get() = sh.b_2.a
    val pendingUpdate: sh.d_2.PendingUpdate? get() = sh.b_2.a?.pendingUpdate
}
