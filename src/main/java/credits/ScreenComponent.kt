package credits

import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract

/** A component (a CoroutineLauncher over a ScreenContract) whose view is what getScreen() builds. */
abstract class ScreenComponent : CoroutineLauncher<ScreenContract>() {
}
