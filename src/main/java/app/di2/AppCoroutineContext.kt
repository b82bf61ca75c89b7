package app.di2

/**
 * What a model is created in: the scope of the screen that owns it (a StackScreen or any
 * CoroutineScope); the model runs in that scope's coroutine context, so it stops with the screen.
 */
typealias AppCoroutineContext = kotlinx.coroutines.CoroutineScope
