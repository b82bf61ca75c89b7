// Minifier name for the Phrase OTA SDK's logger, as imported by app.core; hands on to the
// Phrase stand-in logger sh.e_2.
package sh

typealias Logger2 = e_2
