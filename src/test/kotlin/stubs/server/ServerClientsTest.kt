package stubs.server

import app.api.orders.OrderServicesImpl
import app.api.orders.ReturnServicesImpl
import app.api.orders.WishlistServicesImpl
import com.misavo.screens.account.returns.NewReturn
import com.misavo.screens.account.returns.OrderLineItem
import com.misavo.screens.account.returns.ReturnItemWrite
import app.api.orders.ApiClient
import app.network.auth.AuthClientImpl
import com.misavo.model.network.cms.CMSClientImpl
import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.models.config.Country
import config.ConfigClientImpl
import kotlinx.coroutines.runBlocking
import network.ApiEnvironment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import session.ApiSession

/** The app's own clients against the stand-in server, through the misavo.server setting. */
class ServerClientsTest {

    companion object {
        private val server = StandInServer()

        @BeforeClass
        @JvmStatic
        fun start() {
            System.setProperty(ApiEnvironment.SERVER_PROPERTY, "http://localhost:${server.start()}")
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server.stop()
            System.clearProperty(ApiEnvironment.SERVER_PROPERTY)
        }
    }

    private fun firstCountry(): Country = runBlocking {
        val site = ConfigClientImpl().fetchConfig().confSites.first()
        val country = site.countries.first()
        Country(
            idLang = site.idLang, idLangLegacy = site.idLangLegacy, idSite = site.idSite,
            isoCurrency = site.isoCurrency, urls = site.urls, misc = site.misc,
            idLegacy = country.idLegacy, iso2 = country.iso2, idCapAdresse = country.idCapAdresse,
            merchAccount = country.merchAccount, deliveryType = country.deliveryType,
            labels = country.labels, children = country.children
        )
    }

    private suspend fun signIn(): ApiSession {
        val auth = AuthClientImpl()
        return ApiSession.of(auth.exchangeCode(server.loginCode("camille@example.com")!!), { auth.refreshToken(it) })
    }

    @Test
    fun theAppConfigListsSitesAndCountries() = runBlocking {
        val config = ConfigClientImpl().fetchConfig()
        assertTrue(config.confSites.isNotEmpty())
        assertTrue(config.confSites.all { it.countries.isNotEmpty() })
    }

    @Test
    fun aSignInCodeIsExchangedAndItsRefreshTokenRenewed() = runBlocking<Unit> {
        val auth = AuthClientImpl()
        val tokens = auth.exchangeCode(server.loginCode("camille@example.com")!!)
        assertTrue(tokens.access_token.isNotEmpty())
        assertTrue(auth.refreshToken(tokens.refresh_token).access_token.isNotEmpty())
        assertThrows(Exception::class.java) { runBlocking { auth.refreshToken("not-a-token") } }
    }

    @Test
    fun aCartsTotalFollowsItsLines() = runBlocking {
        val country = firstCountry()
        val carts = CartServicesImpl(CMSClientImpl())
        val created = carts.createOrderWithProduct(country, "3000000000011", false, null, null)
        val line = created.products.single()
        assertEquals(1, line.quantity)
        val doubled = carts.setQuantity(country, created.uuid, line.orderItemProductId, 2)
        assertEquals(2 * line.unitPrice, doubled.subTotalPrice, 0.001)
    }

    @Test
    fun aSignedInUserListsItsOrdersAndCancelsOne() = runBlocking {
        val country = firstCountry()
        val session = signIn()
        val orders = OrderServicesImpl(ApiClient())
        val page = orders.getOrders(session, country, 0, 10)
        val open = page.items.first { orders.getOrderDetail(country, session, it.id).status != "canceled" }
        orders.cancelOrder(country, session, open.id)
        assertEquals("canceled", orders.getOrderDetail(country, session, open.id).status)
    }

    @Test
    fun aReturnTakesItsItemOffTheOrdersReturnableQuantity() = runBlocking {
        val country = firstCountry()
        val session = signIn()
        val returns = ReturnServicesImpl(ApiClient())
        val order = returns.getReturnableOrders(country, session).first()
        val item = returns.getReturnableItems(session, order.number).returnableItems.first()
        val write = ReturnItemWrite(1, "size", OrderLineItem(item.orderItemProductId))
        returns.createReturn(session, country, NewReturn(listOf(write), "original", null, null, null, null))
        val after = returns.getReturnableItems(session, order.number).returnableItems
            .firstOrNull { it.orderItemProductId == item.orderItemProductId }?.returnableQuantity ?: 0
        assertEquals(item.returnableQuantity - 1, after)
    }

    @Test
    fun aWishedProductIsListedUntilRemoved() = runBlocking {
        val country = firstCountry()
        val session = signIn()
        val wishlist = WishlistServicesImpl(ApiClient())
        val added = wishlist.addToWishlist(country, session, "3000000000011")
        assertTrue(wishlist.getWishlist(session, country, 1).items.any { it.ean == added.ean })
        wishlist.removeFromWishlist(country, session, added.id.toString())
        assertTrue(wishlist.getWishlist(session, country, 1).items.none { it.ean == added.ean })
    }
}
