package application

import android.content.Context
import app.di4.AndroidInjector
import app.di4.Module
import app.di4.createModule

object ApplicationModule {
    /** The application context, asked for as Context (video cache, cache dir, ContextService). */
    val allModules: Module<AndroidInjector> = createModule {
        single<Context> { application }
    }
}
