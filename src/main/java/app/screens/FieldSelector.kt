package app.screens

/**
 * Maps a suggestion to its postal code and drops the locality.
 */
object FieldSelector : (PostalCodeLocalitySuggestion) -> String {
        override fun invoke(it: PostalCodeLocalitySuggestion): String {
            return it.postalCode
        }
    }
