package app.screens

import app.screens2.Item2

/** What the blocked-app model asks of its view: start the update (open the store page). */
interface BlockedScreenContract : Item2 {
    fun onStart()
}
