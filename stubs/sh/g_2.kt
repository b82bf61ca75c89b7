// Stand-in for the Phrase OTA SDK's log level enum (minifier name sh.g_2; com.phrase.android:ota-sdk
// is not served by the registry).
package sh

enum class g_2 {
    None, Error, Warning, Info, Debug, Verbose
}
