// Stand-in for com.phrase.android.sdk.repo.PhraseData of the Phrase OTA SDK (not served by the
// registry): one downloaded translation bundle, keyed by resource entry name.
package com.phrase.android.sdk.repo

data class PhraseData(
    val strings: Map<String, String> = emptyMap(),
    /** Entry name -> plural category ("one", "other", ...) -> text. */
    val plurals: Map<String, Map<String, String>> = emptyMap(),
    val arrays: Map<String, List<String>> = emptyMap()
)
