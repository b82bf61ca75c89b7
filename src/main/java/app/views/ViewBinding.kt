package app.views

/** The view binding of a layout (androidx ViewBinding), under the name some screens import. */
typealias ViewBinding = androidx.viewbinding.ViewBinding
