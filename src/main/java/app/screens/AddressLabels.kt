package app.screens

import app.strings.AndroidStringProvider

/** Title of the DHL pickup address form. */
fun AndroidStringProvider.dhlAddressTitle(): String = monCompteRetoursDetailDhlTitle()

/** Text above the DHL pickup address form: where DHL comes for the parcel. */
fun AndroidStringProvider.dhlAddressIntro(): String = monCompteRetoursDetailDHLRendezVousPlace()

/** Shown when a form is sent with missing or wrong fields. */
fun AndroidStringProvider.invalidFormMessage(): String = transverseErreurChamp()
