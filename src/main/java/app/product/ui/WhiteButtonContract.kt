package app.product.ui

import app.screens2.ScreenContract

/** View contract of the white call-to-action button. */
interface WhiteButtonContract : ScreenContract
