package app.image

import network.ApiEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ImageUrlTest {

    @After
    fun clearServer() {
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

    @Test
    fun theServerSettingMovesImagesToThisMachine() {
        System.setProperty(ApiEnvironment.SERVER_PROPERTY, "http://localhost:8123")
        assertEquals(
            "http://localhost:8123/w_1,h_2,c_lfill,q_auto:best/x.webp",
            buildImageUrl("x", 1, 2, false)
        )
    }
}
