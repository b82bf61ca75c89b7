package components

import app.product.ui.LoadingView

/** A choice between two labelled values; setLoading(true) checks the true label, false the false one. */
interface RadioChoice : LoadingView
