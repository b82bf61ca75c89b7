/*
 * Maps a pair to its first String element.
 */
package app.screens

object StringFirstMapper : (Pair<String, *>) -> String {
    override fun invoke(it: Pair<String, *>): String = it.first
}
