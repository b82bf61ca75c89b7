/*
 * Acts as a DI container whose scope is itself, so every definition receives this injector and can
 * read the Android Application as application or context.
 */
package app.di4

import android.app.Application
import android.content.Context

class AndroidInjector(val androidApplication: Application, moduleList: ArrayList<Module<*>>): DiContainer<AndroidInjector>(moduleList) {
    val self = this
    override fun scope() = self
    val application: Application get() = androidApplication
    val context: Context get() = androidApplication
}
