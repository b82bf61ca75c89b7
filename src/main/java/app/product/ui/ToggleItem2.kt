package app.product.ui

import app.account.CivilityToggleModel

/** A two-choice radio (civility): the personal infos' and the address form's. */
typealias ToggleItem2 = CivilityToggleModel
