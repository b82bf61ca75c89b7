package home

import app.screens2.ScreenContract

/** A list of countries to pick from. */
interface CountryList : ScreenContract {
    /** Called with the ISO code of the picked country (null for an entry without one). */
    fun interface SelectListener {
        fun onSelect(code: String?)
    }
}
