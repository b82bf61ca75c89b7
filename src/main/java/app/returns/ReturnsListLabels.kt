package app.returns

import app.strings.AndroidStringProvider

/** Label of the returns list's "create a return" button. */
fun AndroidStringProvider.createPickup(): String = monCompteRetoursCreationDemandeDeRetour()
