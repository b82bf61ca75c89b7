package app.promo.card

import app.screens.Home
import app.screens.Linker

/** What opens a home block's links: the home screen's linker, null until a session exists. */
internal val Home.navigator: Linker? get() = linker

/** What opens a retail block's call to action and images (the home screen's linker). */
internal val Home.pendingSheet: Linker? get() = linker

/** Opens [url] titled [title]; [isTopLevel] opens it as a top-level page. */
fun Linker.openUrl(title: String, url: String, isTopLevel: Boolean) = open(title, url, isTopLevel)

/** Opens [url] under the title [cta]; [opaque] opens it as a top-level page. */
fun Linker.open(cta: String, url: String, opaque: Boolean) = open(title = cta, url = url, isTopLevel = opaque)
