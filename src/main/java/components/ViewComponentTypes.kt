package components

import app.screens2.BoxView
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.screens2.LoaderSection

/** The lifecycle presenter a screen's view proxy is built with. */
typealias VisibilityListener = Lifecycle

/** The CSR badges box of the product page. */
typealias CsrComponent = BoxView

typealias ListComponent = ListScreen

typealias LoaderComponent = LoaderSection
