package app.product.ui

import app.screens2.ScreenContract

/** View contract of a separator row: a line in an optional colour. */
interface PromoCardContent : ScreenContract
