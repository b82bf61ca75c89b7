package di

import app.di4.AndroidInjector
import app.di4.Module
import app.di4.createModule

/** `module { single<T> { ... } }`: a module of the app's injector. */
fun module(block: Module<AndroidInjector>.() -> Unit): Module<AndroidInjector> = createModule(block)
