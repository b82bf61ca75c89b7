package app.promo.card

import app.image.screenSize
import app.screens2.ScreenContract

// View contracts of home blocks that declare nothing beyond ScreenContract.

/** The title home block (title, caption, optional arrow and image). */
interface TitleBlockContract : ScreenContract

/** The simple sale home block (image, title and a box of items). */
interface SaleSimpleContract : ScreenContract

/** The screen size in pixels (app.image's cached screenSize). */
internal fun android.content.Context.getScreenSize(): android.graphics.Point = screenSize

/** The retail (shop) home block: call to action, photo gallery, date, address and title. */
interface GalleryContract : ScreenContract
