package app.di4

/** The core view factory (top-level `injector`) under the class name Java and some Kotlin callers use. */
object Injector {
    @JvmStatic
    fun getInjector(): ComponentFactoryApi = app.di4.injector

    /** The same factory, under the name CompositeSection calls. */
    @JvmStatic
    fun get(): ComponentFactoryApi = app.di4.injector

    val injector: ComponentFactoryApi
        @JvmName("injectorValue") get() = app.di4.injector
}
