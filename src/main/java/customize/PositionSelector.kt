package customize

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import com.misavo.models.shop.Position
import com.misavo.selection.SelectionList

/**
 * The position choice of the customisation: a drop-down of [positions] by label; a pick calls
 * [onSelected]. The row is titled with its step number.
 */
class PositionSelector(positions: List<Position>, onSelected: (Position) -> Unit) : CoroutineLauncher<ScreenContract>() {
    private val list = SelectionList(null, positions, { it.label }, null, null, false, onSelected)

    /** Selects a position without calling onSelected (a restored or default choice). */
    inner class Selection {
        fun set(position: Position) = list.select(position)
    }

    val selection = Selection()

    val selectedPosition: Position? get() = list.selected

    private val view = Services.primaryService.lookupReturnPolicy(list.visibility, "1 - " + Services.strings.personnalisationEmplacementTitre())

    override fun getScreen(): ScreenContract = view
}
