package app.shop

import app.di2.Services
import app.screens2.ScreenContract
import app.screens2.StackScreen
import state.CartContext

/** The search bar's controller (the e-shop page's search section). */
typealias SearchBar = StockAlertViewModel

/** The search results: a product list of the found products. */
typealias ReturnMapOwner = ProductListViewModel

/** The app's services, as the Java-style callers reach them. */
fun Services.instance(): Services = this

/** The country context the shop screens open in; null before a country is chosen. */
fun Services.rootOwner(): CartContext? = rootState.cartContext

/** The view of the screen, which shows its messages. */
fun StackScreen<*>.host(): ScreenContract = getScreen()
