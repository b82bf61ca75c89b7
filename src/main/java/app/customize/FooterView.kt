package app.customize

import app.screens2.ScreenContract

/** View contract of a customisation row. */
interface FooterView : ScreenContract
