package phone.format

import android.app.Application
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber
import java.util.Collections
import java.util.logging.Level
import java.util.logging.Logger

internal class PhoneNumberUtilImpl(applicationContext: Application) : PhoneNumberProvider {
    private val phoneUtil: PhoneNumberUtil

    companion object {
        /**
         * Keeps digits only, e.g. "06 12-34" gives 61234; leading zeros do not survive the Long.
         * Returns null for no digits or a value beyond Long range.
         */
        private fun parseDigits(s: String): Long? =
            try {
                // Filter non-digits characters and convert to Long
                s.filter { it.isDigit() }
                    .takeIf { it.isNotEmpty() } // Refuse empty numbers
                    ?.toLong()
            } catch (e: Exception) {
                // Handles numbers too large to fit into a Long
                logging.Logger.error("numéro national invalide : $s", e)
                null
            }
    }

    init {
        // Metadata comes from the library's own assets.
        phoneUtil = PhoneNumberUtil.createInstance(applicationContext)
    }

    /**
     * The Long drops the zeros [digits] start with; they belong to the number where the country
     * has no trunk prefix that dialling drops (Italian landlines: 06 ... stays 06 ...).
     */
    private fun PhoneNumber.keepLeadingZeros(digits: String) {
        val zeros = digits.filter { it.isDigit() }.takeWhile { it == '0' }.length
        val region = phoneUtil.getRegionCodeForCountryCode(countryCode)
        if (zeros > 0 && zeros < digits.count { it.isDigit() } && phoneUtil.getNddPrefixForRegion(region, true).isNullOrEmpty()) {
            setItalianLeadingZero(true)
            setNumberOfLeadingZeros(zeros)
        }
    }

    /**
     * Regions come sorted by code. A listed region without metadata gets code 0 rather than being
     * skipped.
     */
    override fun getSupportedRegions(): ArrayList<Indicatif> =
         with (phoneUtil) {
             Collections.unmodifiableSet(supportedRegions)
                 .sorted()
                 .mapTo(ArrayList()) { region ->
                     var countryCode = 0
                     // Entries come from supportedRegions itself, so only a null entry reaches the
                     // warning, and it is listed with code 0.
                     if (!(region != null && supportedRegions.contains(region))) {
                         Logger.getLogger(PhoneNumberUtil::class.java.name).log(
                             Level.WARNING,
                             "Invalid or missing region code (${region ?: "null"}) provided."
                         )
                     } else {
                         countryCode = getCountryCodeForRegion(region)
                     }
                     Indicatif(code = countryCode, region = region)
                 }
         }

    /**
     * Null when the text has no digits, overflows, or is not a valid number for the code.
     */
    override fun formatE164(countryCode: Int, num: String): String? {
        val nationalNumber = parseDigits(num)
        val parsedNumber = nationalNumber?.let { pn ->
            PhoneNumber().apply {
                setCountryCode(countryCode)
                setNationalNumber(pn)
                keepLeadingZeros(num)
            }
        }

        return parsedNumber?.let { pn ->
            if (phoneUtil.isValidNumber(pn)) {
                phoneUtil.format(pn, PhoneNumberUtil.PhoneNumberFormat.E164)
            } else null
        }
    }

    /**
     * Falls back to the input unchanged when it has no digits or fails validation, so it never
     * returns null.
     */
    override fun formatNational(countryCode: Int, nationalNum: String): String {
        val nationalNumber = parseDigits(nationalNum)
        val parsedNumber = nationalNumber?.let { pn ->
            PhoneNumber().apply {
                setCountryCode(countryCode)
                setNationalNumber(pn)
                keepLeadingZeros(nationalNum)
            }
        }

        return parsedNumber?.let { pn ->
            if (phoneUtil.isValidNumber(pn)) {
                phoneUtil.format(pn, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
            }
            else {
                nationalNum
            }
        } ?: nationalNum
    }
    
    override fun isValidNumber(nationalNumber: String?, countryCode: Int?): Boolean {
        // Null or blank input is invalid without consulting metadata.
        if (countryCode == null || nationalNumber.isNullOrBlank()) return false
        val regionCode = countryCode
        val nationalNumberLong = parseDigits(nationalNumber) ?: return false
        return PhoneNumber()
            .apply {
                setCountryCode(regionCode)
                setNationalNumber(nationalNumberLong)
                keepLeadingZeros(nationalNumber)
            }
            .let { phoneNumber ->
                phoneUtil.isValidNumber(phoneNumber)
            }
    }

    /**
     * Parses a string of characters which looks like a phone number, and returns
     * a pair with the region, and the national number (its digits, with the zeros that belong to it).
     * Throws [NumberParseException] when the string cannot be parsed, using "FR" as default region.
     */
    override fun parse(num: String): Pair<Indicatif, String> = with(phoneUtil) {
        // FR is the fixed default region for numbers carrying no country code.
        val phoneNumber = parse(num, "FR")

        // The region comes from the final code, so a number with another country code reports that
        // region, not FR.
        phoneNumber.countryCode.let { code ->
            Indicatif(code, phoneUtil.getRegionCodeForCountryCode(code)) to getNationalSignificantNumber(phoneNumber)
        }
    }
}
