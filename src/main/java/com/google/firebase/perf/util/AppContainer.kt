package com.google.firebase.perf.util

import app.di4.AndroidInjector

/** The app's global injector, under the name some screens read it by (the same as [a_2.a]). */
object AppContainer {
    val container: AndroidInjector? get() = a_2.a
}
