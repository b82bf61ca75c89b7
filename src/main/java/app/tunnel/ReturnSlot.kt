package app.tunnel

import app.checkout.ui.ModeHeaderItem
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract

/**
 * A saved address of the address picker: its name, the person's name and its lines; the chosen
 * one is checked, a tap runs [onClick].
 */
class ReturnSlot(
    title: String,
    isSelected: Boolean,
    name: String,
    line1: String?,
    line2: String?,
    onClick: () -> Unit,
) : CoroutineLauncher<ScreenContract>() {

    private val view = ModeHeaderItem(
        isSelected,
        listOfNotNull(title, name, line1, line2?.takeIf { it.isNotBlank() }).joinToString("\n"),
        onClick,
        isSelected,
        null,
    )

    override fun getScreen(): ScreenContract = view
}
