package app.returns

import app.strings.AndroidStringProvider

/** Called when the user leaves an event header (confirmation "thanks" block) through its button. */
typealias ReturnEvent = () -> Unit

/** The event header's thanks phrase and its button label. */
fun AndroidStringProvider.eventCategory(): String = tunnelConfirmationRemerciementSimple()
fun AndroidStringProvider.eventLabel(): String = tunnelConfirmationCTA()
