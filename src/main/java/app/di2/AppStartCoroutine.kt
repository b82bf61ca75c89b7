package app.di2

/** Sets up the app state before the first screen (DefaultRoute's first step). */
fun interface AppStartCoroutine {
    fun invoke()
}
