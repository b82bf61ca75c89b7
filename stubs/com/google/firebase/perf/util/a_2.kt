// Minifier name (R8-merged static holder): its field `a` holds the app's own global DI injector.
package com.google.firebase.perf.util

import app.di4.AndroidInjector

object a_2 {
    /** The global injector, set by MisavoApplication.onCreate. */
    @JvmField
    var a: AndroidInjector? = null
}
