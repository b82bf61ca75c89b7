/*
 * Creates a new ComponentFactory whenever it is invoked and ignores the injector it receives.
 */
package app.di4

object ComponentFactoryInit : (AndroidInjector) -> ComponentFactory{
    override fun invoke(s: AndroidInjector) = ComponentFactory()
}
