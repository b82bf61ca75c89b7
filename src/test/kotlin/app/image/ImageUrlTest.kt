package app.image

import network.ApiEnvironment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class ImageUrlTest {

    /** The images' own host: a run without the server setting (earlier tests leave it set). */
    @Before
    fun noServerSetting() {
        System.clearProperty(ApiEnvironment.SERVER_PROPERTY)
    }

    @Test
    fun transformsComeBeforeTheImageAndGravityOnlyWhenAsked() {
        assertEquals(
            "https://images.shop.example/w_300,h_400,c_lfill,q_auto:best/abc.webp",
            buildImageUrl("abc", 300, 400, false)
        )
        assertEquals(
            "https://images.shop.example/w_10,h_20,c_lfill,q_auto:best,g_auto/abc.webp",
            buildImageUrl("abc", 10, 20, true)
        )
    }
}
