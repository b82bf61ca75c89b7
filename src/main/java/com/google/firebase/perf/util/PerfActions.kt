// Minifier name of the global DI injector accessor (same as a_2.a).
package com.google.firebase.perf.util

import app.di4.AndroidInjector

/** The global injector, set by MisavoApplication.onCreate. */
val perfActions: AndroidInjector? get() = a_2.a
