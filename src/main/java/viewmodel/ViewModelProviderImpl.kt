/*
 * Returns the view model stored under a key when it matches the requested class, and otherwise
 * builds one through the factory and stores it under that key.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass
import providers.ViewModelKey

internal class ViewModelProviderImpl(
  private val store: ViewModelStore,
  private val factory: ViewModelProvider.Factory,
  private val extras: Extras
) {
  fun <T : ViewModel> getViewModel(key: String, modelClass: KClass<T>): T {
    @Suppress("UNCHECKED_CAST")
    val viewModel = store[key]
    // A null entry, or one of another class, falls through and gets replaced.
    if (modelClass.isInstance(viewModel)) {
      if (factory is ViewModelProvider.OnRequeryFactory) {
        factory.onRequery(viewModel!!)
      }
      @Suppress("UNCHECKED_CAST")
      return viewModel as T
    }
    // Copying keeps the shared extras unchanged while the key is added for this create call only.
    val extras = MutableExtras(extras)
    extras.map[ViewModelKey] = key
    // Factories that don't implement a newer create overload fall back to the older ones
    @Suppress("DEPRECATION")
    val newViewModel =
      try {
        factory.create(modelClass, extras)
      } catch (e: AbstractMethodError) {
        try {
          factory.create(modelClass.java, extras)
        } catch (e: AbstractMethodError) {
          factory.create(modelClass.java)
        }
      }
    // Replacing an existing entry clears the old view model
    store.put(key, newViewModel)
    return newViewModel
  }
}
