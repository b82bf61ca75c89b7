package app.shop

import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract

/** A row of a filter section: its view is the option's check row. */
abstract class FilterRowBase : CoroutineLauncher<ScreenContract>()
