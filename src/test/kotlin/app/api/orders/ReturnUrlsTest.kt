package app.api.orders

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import org.junit.Assert.assertEquals
import org.junit.Test

class ReturnUrlsTest {

    @Test
    fun returnableItemsRequestGoesToTheOrdersHostAndPath() {
        val url = URLBuilder()
        HostUrlConfigurer("https://oms.example")(url, url)
        ReturnableItemsUrlBuilder("A42")(url, url)
        assertEquals("oms.example", url.host)
        assertEquals("v1/order/A42/returnable-items", url.encodedPath)
    }
}
