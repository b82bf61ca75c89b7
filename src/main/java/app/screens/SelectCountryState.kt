package app.screens

import app.screens2.Item2

/** The view of the country selection screen, as its model sees it. */
interface SelectCountryState : Item2
