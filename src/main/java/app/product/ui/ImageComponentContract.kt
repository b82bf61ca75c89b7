package app.product.ui

import app.screens2.ScreenContract

/** View contract of the image row (an image from a URL, optionally tappable). */
interface ImageComponentContract : ScreenContract
