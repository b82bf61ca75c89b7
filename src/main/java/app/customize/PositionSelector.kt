/*
 * Stateless function that maps a Position to its value; the shared instance can serve every
 * caller.
 */
package app.customize

import com.misavo.models.shop.Position

class PositionSelector : (Position) -> Any? {
    companion object {
        val instance = PositionSelector()
    }

    override fun invoke(v: Position): Any? {
        return v.value
    }
}
