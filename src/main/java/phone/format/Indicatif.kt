package phone.format

/**
 * Data class for region data.
 */
data class Indicatif(
    val code: Int,
    val region: String
)
