package app.list

import app.screens2.CoroutineLauncher

/** The model of a list or search flow: a component that ends with its owner. */
typealias ListModel = CoroutineLauncher<*>
