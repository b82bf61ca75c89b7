/*
 * Forwards each Boolean it is invoked with to the binder's setSelected.
 */
package app.returns

import app.screens.ItemBinder

class FlagSetter(private val binder: ItemBinder) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) { binder.setSelected(selected) }
}
