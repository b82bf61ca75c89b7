/*
 * Resolves types from definitions merged out of a list of modules. A single is built once and then
 * cached in instances, while a factory runs on every lookup. Each builder is called with scope(),
 * which a subclass supplies.
 */
package app.di4

import kotlin.reflect.KClass

abstract class DiContainer<C : Any?>(moduleList: ArrayList<Module<*>>) {
  abstract fun scope(): C

  /**
   * toMap keeps the last entry for a key, so a definition in a later module replaces the same key
   * from an earlier module. The same holds for factories and values.
   */
  val singles = moduleList.flatMap { module -> module.singles.entries.map { it.key to it.value } }.toMap()
  val factories = moduleList.flatMap { module -> module.factories.entries.map { it.key to it.value } }.toMap()
  val values = moduleList.flatMap { module -> module.values.entries.map { it.key to it.value } }.toMap()

  // Singles created so far, keyed by their type
  val instances = LinkedHashMap<Any, Any?>()

  companion object {
    /** Looks the type up in the app's global injector (a_2.a), as DiContainer.get<T>(). */
    inline fun <reified T : Any> get(): T = com.google.firebase.perf.util.a_2.a!!.get(T::class)
  }

  /** Type-inferred lookup: get<T>() is get(T::class). */
  inline fun <reified T : Any> get(): T = get(T::class)

  /**
   * Singles are checked first, so a type registered as both a single and a factory always resolves
   * as the single.
   */
  operator fun <D : Any> get(type: KClass<D>): D {
    if (singles.containsKey(type)) {
      // Keying the cache by containsKey means that a null result from a single's builder is cached
      // too and is not rebuilt.
      return if (instances.containsKey(type)) {
        instances[type] as D
      } else {
        val definition = singles[type] as SingleDefinition<C, D>?
        val newInstance = definition?.factory?.invoke(scope()) as D
        instances[type] = newInstance
        newInstance
      }
    }

    // A type found in neither map fails here, and the message lists every key that is registered.
    if (!factories.containsKey(type)) {
      throw IllegalStateException("type def: type:${type.simpleName} non trouvée singles: ${singles.keys}  factories: ${factories.keys}")
    }
    val definition = factories[type] as FactoryDefinition<C, D>?
    return definition?.factory?.invoke(scope()) as D
  }
}
