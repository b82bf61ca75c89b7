/*
 * Inflates menus with the given base inflater and then hands the same resource id and menu to an
 * ActionMenuHelper.
 */
package ids

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import support.ActionMenuHelper

class ThemedMenuInflater(
    context: Context,
    val baseInflater: MenuInflater,
) : MenuInflater(context) {

    val actionHelper = ActionMenuHelper(context)

    override fun inflate(menuRes: Int, menu: Menu) {
        // Base inflation runs first, so applyItems sees the menu already filled from menuRes.
        baseInflater.inflate(menuRes, menu)
        actionHelper.applyItems(menuRes, menu)
    }
}
