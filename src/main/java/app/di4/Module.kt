package app.di4

import kotlin.reflect.KClass

/**
 * One DI module: singles and factories keyed by the type callers ask for, plus named values.
 * definitions is the singles map under the name some modules use.
 */
open class Module<C> {
    val singles = LinkedHashMap<KClass<*>, SingleDefinition<C, *>>()
    val factories = LinkedHashMap<KClass<*>, FactoryDefinition<C, *>>()
    val values = LinkedHashMap<String, Any?>()
    val definitions: MutableMap<KClass<*>, SingleDefinition<C, *>> get() = singles

    inline fun <reified T : Any> single(noinline definition: C.() -> T) {
        singles[T::class] = SingleDefinition(definition)
    }

    inline fun <reified T : Any> factory(noinline definition: C.() -> T) {
        factories[T::class] = FactoryDefinition(definition)
    }
}

typealias DiModule<C> = Module<C>
typealias ModuleBuilder<C> = Module<C>

/** Builds a module of the app's injector from its definitions block. */
fun createModule(block: Module<AndroidInjector>.() -> Unit): Module<AndroidInjector> =
    Module<AndroidInjector>().apply(block)
