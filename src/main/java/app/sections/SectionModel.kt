package app.sections

import app.screens2.CoroutineLauncher

/** The model of one panel of a two-panel screen: a component that ends with its owner. */
typealias SectionModel = CoroutineLauncher<*>
