/*
 * A collapsible section (ItemBase kind 5) whose header view comes from validateItem and whose body
 * is an ItemsScreen over the given items. The body starts collapsed when the section starts
 * closed.
 */
package app.returns

import credits.ItemBase
import app.di2.Services
import app.richtext.DrawableRes
import app.screens2.CoroutineLauncher
import screenkit.ItemsScreen
import androidx.lifecycle.MutableLiveData
import app.screens2.ScreenContract

internal class TitledSectionItem(
    iconRes: DrawableRes?,
    title: String,
    toggled: Boolean,
    items: List<Any>
) : ItemBase(5) {
    private val dismissScreen = ItemsScreen(items)
    override fun getContract(): ScreenContract = view
    override fun getLauncher(): CoroutineLauncher<*> = dismissScreen
    /**
     * Must stay after dismissScreen: properties initialize in declaration order, and this call
     * reads dismissScreen.itemsState.
     */
    private val view: OptinInvitationBinding = Services.primaryService.validateItem(
        dismissScreen.itemsState,
        iconRes,
        SectionToggleAction(this),
        title,
        toggled
    )

    /** Open (true) or closed; each header tap (ToggleAction) flips it. */
    val selectedState = MutableLiveData<Boolean?>(toggled)

    /** The section's view, opened or closed with [selectedState]. */
    val toggleView: OptinInvitationBinding get() = view

    init {
        // toggled true starts expanded, false collapsed.
        dismissScreen.setCollapsed(!toggled)
    }
}
