package app.screens

/** Gives the label of the current country (shown next to the country selector). */
interface CountryLabelSource {
    fun getCountryLabel(): String
}
