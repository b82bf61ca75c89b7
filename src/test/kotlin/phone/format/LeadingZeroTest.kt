package phone.format

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 44: zeros that belong to the number (Italian landlines) survive formatting and validation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LeadingZeroTest {

    private val phones: PhoneNumberProvider by lazy { PhoneNumberUtilImpl(RuntimeEnvironment.getApplication()) }

    @Test
    fun anItalianLandlineKeepsItsLeadingZero() {
        assertTrue(phones.isValidNumber("06 1234 5678", 39))
        assertEquals("+390612345678", phones.formatE164(39, "06 1234 5678"))
        assertEquals("06 1234 5678", phones.formatNational(39, "0612345678"))
        // A stored number read back into the form keeps its zero.
        assertEquals("0612345678", "${phones.parse("+390612345678").second}")
    }
}
