/*
 * Resolves the component factory from the global injector on first access and reuses that result
 * afterwards.
 */
package app.di4

val injectorLazy = lazy<ComponentFactoryApi> { com.google.firebase.perf.util.a_2.a!!.get(ComponentFactoryApi::class) }
val injector by injectorLazy
