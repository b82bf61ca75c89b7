package phone.format

import android.app.Application
import app.analytics2.AssetMetadataLoader
import metadata.MetadataDependencies
import phonenumbers.NumberParseException
import phonenumbers.PhoneMetadata
import phonenumbers.PhoneNumber
import phonenumbers.PhoneNumberUtil
import regions.CountryCodeToRegionCodeMap
import source.CmsRequestHelper
import java.util.Collections
import java.util.logging.Level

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
                logging.LoggingRepository.error("numéro national invalide : $s", e)
                null
            }
    }

    init {
        val metadataLoader = AssetMetadataLoader(2, applicationContext.assets)
        val dependencies = MetadataDependencies(metadataLoader)
        val phoneMetadataSource =
            CmsRequestHelper(dependencies.fileNameProvider, metadataLoader, dependencies.metadataParser)
        phoneUtil = PhoneNumberUtil(phoneMetadataSource, CountryCodeToRegionCodeMap.getCountryCodeToRegionCodeMap())
    }

    /**
     * Regions come sorted by code. A listed region without metadata fails with
     * IllegalArgumentException rather than being skipped.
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
                         PhoneNumberUtil.logger.log(
                             Level.WARNING,
                             "Invalid or missing region code (${region ?: "null"}) provided."
                         )
                     } else {
                         countryCode = getMetadataForRegion(region)?.countryCode
                             ?: throw IllegalArgumentException("Invalid region code: $region")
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
                this.countryCode = countryCode
                this.nationalNumber = pn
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
                this.countryCode = countryCode
                this.nationalNumber = pn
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
                this.countryCode = regionCode
                this.nationalNumber = nationalNumberLong
            }
            .let { phoneNumber ->
                phoneUtil.isValidNumber(phoneNumber)
            }
    }

    /**
     * Parses a string of characters which looks like a phone number, and returns
     * a pair with the region, and the national number.
     * Throws [NumberParseException] when the string cannot be parsed, using "FR" as default region.
     */
    override fun parse(num: String): Pair<Indicatif, Long> = with(phoneUtil) {
        val phoneNumber = PhoneNumber()
        // Input sanity check.
        if (num.length > 250) {
            throw NumberParseException(
                NumberParseException.ErrorType.TOO_LONG,
                "The string supplied was too long to parse."
            )
        }
        val nationalNumber = StringBuilder()
        val numberBeingParsed = num
        val v = numberBeingParsed.toString()
        val indexOfPhoneContext = v.indexOf(";phone-context=")
        var extension = ""

        if (indexOfPhoneContext >= 0) {
            // 15 is the length of ";phone-context="
            val phoneContextEnd = indexOfPhoneContext + 15
            // The context must start with '+' and have at least one more character. E.g.
            // "tel:0612;phone-context=+33" yields "+33" then "0612", so "+330612".
            if (phoneContextEnd + 1 < v.length && v[phoneContextEnd] == '+') {
                val phoneContextPlus = v.indexOf(';', phoneContextEnd)
                if (phoneContextPlus > 0) {
                    nationalNumber.append(v.substring(phoneContextEnd, phoneContextPlus))
                } else {
                    nationalNumber.append(v.substring(phoneContextEnd))
                }
            }

            // Now append everything between the "tel:" prefix and the phone-context parameter.
            val index1 = v.indexOf("tel:")
            // Without "tel:", everything before the parameter is used.
            val prefixStart = if (index1 >= 0) index1 + 4 else 0
            val prefix = v.substring(prefixStart, indexOfPhoneContext)
            nationalNumber.append(prefix)
        } else {
            // Extract a numbery looking thing from the input
            val matcher1 = PhoneNumberUtil.CAPTURING_START.matcher(v)
            var sequence: CharSequence
            // Text before the first CAPTURING_START match is dropped; trailing unwanted characters
            // and any second number are then cut off.
            if (matcher1.find()) {
                sequence = v.subSequence(matcher1.start(), v.length)
                val trailingMatcher = PhoneNumberUtil.UNWANTED_END_CHAR_PATTERN.matcher(sequence)
                if (trailingMatcher.find()) {
                    sequence = sequence.subSequence(0, trailingMatcher.start())
                }
                val secondNumberMatcher = PhoneNumberUtil.SECOND_NUMBER_START_PATTERN.matcher(sequence)
                if (secondNumberMatcher.find()) {
                    sequence = sequence.subSequence(0, secondNumberMatcher.start())
                }
            } else {
                // No match leaves the number empty, which the length check below rejects.
                sequence = ""
            }
            nationalNumber.append(sequence)
        }
        // Delete the isdn-subaddress, and everything after it if it is present.
        val indexOfIsdn = nationalNumber.indexOf(";isub=")
        // Only a ";isub=" after the first character is removed.
        if (indexOfIsdn > 0) {
            nationalNumber.delete(indexOfIsdn, nationalNumber.length)
        }
        // At least two characters, all matching VALID_NUMBER, are required.
        if (!(nationalNumber.length >= 2 && PhoneNumberUtil.VALID_NUMBER.matcher(nationalNumber).matches())) {
            throw NumberParseException(
                NumberParseException.ErrorType.NOT_A_NUMBER,
                "The string supplied did not seem to be a phone number."
            )
        }

        // Without FR metadata there is no default region, so only plus-prefixed numbers may
        // continue.
        if (!supportedRegions.contains("FR") && (nationalNumber.isEmpty() || !PhoneNumberUtil.VALID_PLUS_PREFIX.matcher(nationalNumber).lookingAt())) {
            throw NumberParseException(
                NumberParseException.ErrorType.INVALID_COUNTRY_CODE, "Missing or invalid default region."
            )
        }

        // Attempt to parse extension first, since it doesn't require region-specific data and we
        // want to have the non-normalised number here.
        val extensionMatcher = PhoneNumberUtil.EXTN_PATTERN.matcher(nationalNumber)
        // The extension is split off only when the remainder is itself a valid number; the first
        // non-null group becomes the extension.
        if (extensionMatcher.find()) {
            val numberWithoutExtension = nationalNumber.substring(0, extensionMatcher.start())
            if (numberWithoutExtension.length >= 2 &&
                PhoneNumberUtil.VALID_NUMBER.matcher(numberWithoutExtension).matches()
            ) {
                for (i in 1..extensionMatcher.groupCount()) {
                    if (extensionMatcher.group(i) != null) {
                        extension = extensionMatcher.group(i)
                        nationalNumber.delete(extensionMatcher.start(), nationalNumber.length)
                        break
                    }
                }
            }
        }
        if (extension.length > 0) {
            phoneNumber.hasExtension = true
            phoneNumber.extension = extension
        }

        // FR is the fixed default region for numbers carrying no country code.
        var regionMetadata: PhoneMetadata? = getMetadataForRegion("FR")
        val normalizedNationalNumber = StringBuilder()
        var countryCode = 0
        try {
            countryCode = maybeExtractCountryCode(
                nationalNumber,
                regionMetadata,
                normalizedNationalNumber,
                phoneNumber
            )
        } catch (e: NumberParseException) {
            // Only INVALID_COUNTRY_CODE on a plus-prefixed number gets a second try without the
            // plus; other errors are rethrown with the same type and message.
            val matcher = PhoneNumberUtil.VALID_PLUS_PREFIX.matcher(nationalNumber)
            if (e.errorType == NumberParseException.ErrorType.INVALID_COUNTRY_CODE && matcher.lookingAt()) {
                // Strip the plus-char, and try again.
                countryCode = maybeExtractCountryCode(
                    nationalNumber.substring(matcher.end()),
                    regionMetadata,
                    normalizedNationalNumber,
                    phoneNumber
                )
                // A zero code after stripping the plus means nothing usable followed it.
                if (countryCode == 0) {
                    throw NumberParseException(
                        NumberParseException.ErrorType.INVALID_COUNTRY_CODE,
                        "Could not interpret numbers after plus-sign."
                    )
                }
            } else {
                throw NumberParseException(e.errorType, e.message)
            }
        }

        if (countryCode != 0) {
            val phoneNumberRegion = getRegionCodeForCountryCode(countryCode)
            // Metadata switches only when the code belongs to another region; FR keeps the default
            // metadata.
            if (phoneNumberRegion != "FR") {
                regionMetadata = getMetadataForRegionOrCallingCode(countryCode, phoneNumberRegion)
            }
        } else {
            // If no extracted country calling code, use the region supplied instead. The national
            // number is just the normalized version of the number we were given to parse.
            PhoneNumberUtil.normalize(nationalNumber)
            normalizedNationalNumber.append(nationalNumber)
            // Throws NullPointerException when FR metadata is missing.
            phoneNumber.countryCode = regionMetadata!!.countryCode
        }
        if (normalizedNationalNumber.length < 2) {
            throw NumberParseException(
                NumberParseException.ErrorType.TOO_SHORT_NSN,
                "The string supplied is too short to be a phone number."
            )
        }
        if (regionMetadata != null) {
            val carrierCode = StringBuilder()
            val potentialNationalNumber = StringBuilder(normalizedNationalNumber)
            maybeStripNationalPrefixAndCarrierCode(potentialNationalNumber, regionMetadata, carrierCode)
            // We require that the NSN remaining after stripping the national prefix and carrier code be
            // long enough to be a possible length for the region. Otherwise, we don't do the stripping,
            // since the original number could be a valid short number.
            val validationResult = PhoneNumberUtil.testNumberLength(
                potentialNationalNumber, regionMetadata, PhoneNumberUtil.NumberType.UNKNOWN
            )
            if (validationResult != PhoneNumberUtil.ValidationResult.TOO_SHORT
                && validationResult != PhoneNumberUtil.ValidationResult.IS_POSSIBLE_LOCAL_ONLY
                && validationResult != PhoneNumberUtil.ValidationResult.INVALID_LENGTH
            ) {
                normalizedNationalNumber.setLength(0)
                normalizedNationalNumber.append(potentialNationalNumber)
            }
        }
        val lengthOfNationalNumber = normalizedNationalNumber.length
        if (lengthOfNationalNumber < 2) {
            throw NumberParseException(
                NumberParseException.ErrorType.TOO_SHORT_NSN,
                "The string supplied is too short to be a phone number."
            )
        }
        // Seventeen digits is the longest national number accepted.
        if (lengthOfNationalNumber > 17) {
            throw NumberParseException(
                NumberParseException.ErrorType.TOO_LONG,
                "The string supplied is too long to be a phone number."
            )
        }
        // Leading zeros are recorded because the Long drops them. E.g. "00123" counts 2, "0612"
        // only sets hasLeadingZeros, "000" counts 2.
        if (normalizedNationalNumber.length > 1 && normalizedNationalNumber[0] == '0') {
            phoneNumber.hasLeadingZeros = true
            phoneNumber.isItalianLeadingZero = true
            var numberOfLeadingZeros = 1
            // Note that if the national number is all "0"s, the last "0" is not counted as a
            // leading zero.
            while (numberOfLeadingZeros < normalizedNationalNumber.length - 1
                && normalizedNationalNumber[numberOfLeadingZeros] == '0'
            ) {
                numberOfLeadingZeros++
            }
            if (numberOfLeadingZeros != 1) {
                phoneNumber.hasNumberOfLeadingZeros = true
                phoneNumber.numberOfLeadingZeros = numberOfLeadingZeros
            }
        }
        // At most 17 characters remain, which fits within Long range.
        phoneNumber.nationalNumber = normalizedNationalNumber.toString().toLong()

        // The region comes from the final code, so a number with another country code reports that
        // region, not FR.
        phoneNumber.countryCode.let { code ->
            Indicatif(code, phoneUtil.getRegionCodeForCountryCode(code)) to phoneNumber.nationalNumber
        }
    }
}
