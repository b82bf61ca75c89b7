package phone.format

/**
 * Phone numbers for the forms: the region list, E.164 and national formats, validation and
 * parsing back into a region and a national number (PhoneNumberUtilImpl).
 */
interface PhoneNumberProvider {
    fun getSupportedRegions(): ArrayList<Indicatif>

    /** Null when the number is not valid for the calling code. */
    fun formatE164(countryCode: Int, num: String): String?

    /** The input unchanged when it cannot be formatted. */
    fun formatNational(countryCode: Int, nationalNum: String): String

    fun isValidNumber(nationalNumber: String?, countryCode: Int?): Boolean

    /** Region and national number; throws when the text is no phone number. */
    fun parse(num: String): Pair<Indicatif, String>

    /** [parse] of a non-blank text, or null for none or no phone number. */
    fun parseOrNull(num: String?): Pair<Indicatif, String>? =
        num?.takeIf { it.isNotBlank() }?.let { try { parse(it) } catch (e: Exception) { null } }
}
