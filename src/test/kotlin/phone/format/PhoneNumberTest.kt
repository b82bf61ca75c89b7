/*
 * Exercises PhoneNumberProvider through PhoneNumberUtilImpl: French numbers are formatted to E.164
 * and national form and validated, inputs without a usable number are rejected or returned as
 * given, and an international Belgian number is parsed into its region, country code and national
 * digits.
 */
package phone.format

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneNumberTest {

    private val phones: PhoneNumberProvider by lazy { PhoneNumberUtilImpl(RuntimeEnvironment.getApplication()) }

    @Test
    fun formatsAndValidatesWithTheLibraryMetadata() {
        assertEquals("+33612345678", phones.formatE164(33, "06 12 34 56 78"))
        assertEquals("06 12 34 56 78", phones.formatNational(33, "0612345678"))
        assertTrue(phones.isValidNumber("612345678", 33))
    }

    @Test
    fun rejectsWhatIsNotANumber() {
        assertNull(phones.formatE164(33, "no digits"))
        // Two digits are too short to format, so the input comes back unchanged.
        assertEquals("12", phones.formatNational(33, "12"))
        assertFalse(phones.isValidNumber(" ", 33))
        // Without a country code, no number is valid.
        assertFalse(phones.isValidNumber("612345678", null))
    }

    @Test
    fun parsesTheRegionFromTheCountryCode() {
        val (region, national) = phones.parse("+32 470 12 34 56")
        assertEquals("BE", region.region)
        assertEquals(32, region.code)
        // The national digits keep neither the spaces nor the plus sign and country code.
        assertEquals("470123456", national)
    }
}
