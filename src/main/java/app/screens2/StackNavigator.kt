package app.screens2

import app.richtext.Transition

/**
 * A stack of screens. Its state is the ordered list of screens (last on top) and the transition
 * of the last change; each change is rendered by [renderSink].
 */
abstract class StackNavigator : CoroutineLauncher<ScreenContract>() {

    abstract val renderSink: RenderSink

    data class State(val screens: List<StackScreen<*>>, val transition: Transition?) {
        /** The screens, bottom first (the same as [screens]). */
        val pages: List<StackScreen<*>> get() = screens
    }

    var state: State = State(emptyList(), null)
        private set

    /**
     * Screens that leave the stack are destroyed; screens that join it get this stack as parent.
     */
    fun updateState(newState: State) {
        val removed = state.screens.filter { it !in newState.screens }
        newState.screens.forEach { it.stack = this }
        state = newState
        removed.forEach {
            if (it.stack === this) it.stack = null
            it.destroy()
        }
        renderSink.render(RenderSink.Model(newState.screens.map { it.getScreen() }, newState.transition))
    }

    /** Pushes [screen] on top. */
    @JvmOverloads
    fun navigateTo(screen: StackScreen<*>, transition: Transition? = null) {
        updateState(State(state.screens + screen, transition))
    }

    /** Replaces the whole stack with [screen]. */
    @JvmOverloads
    fun setRoot(screen: StackScreen<*>, transition: Transition? = null) {
        updateState(State(listOf(screen), transition))
    }

    /** Opens [screen] on top of the stack (as [navigateTo]). */
    fun open(screen: StackScreen<*>, transition: Transition?) = navigateTo(screen, transition)

    /** Removes the top screen, when there is one below it. */
    /** Puts [screen] on top of the stack (as [navigateTo]). */
    fun push(screen: StackScreen<*>, transition: Transition?) = navigateTo(screen, transition)

    fun pop(transition: Transition?) {
        if (state.screens.size > 1) updateState(State(state.screens.dropLast(1), transition))
    }
}
