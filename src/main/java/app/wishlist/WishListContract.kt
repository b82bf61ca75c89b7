package app.wishlist

import app.screens2.Item2
import device.actions.ActivityActions

/**
 * The full wish list screen as its model sees it: it can hand links, PDFs, e-mails and messages
 * to other apps.
 */
interface WishListContract : Item2, ActivityActions
