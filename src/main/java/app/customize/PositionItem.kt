package app.customize

import app.di2.Services
import app.screens2.ScreenContract
import com.misavo.models.shop.Position
import credits.CreditItem

class PositionItem(originalId: String): CreditItem(27) {

    val input = Services.screenFactory.parseStatus(
        originalId
    )

    fun applyPosition(position: Position) {
        // Copies the four model edges one-to-one into the view's position type.
        input.setPosition(CustomizeView.Position(
                left = position.left,
                right = position.right,
                top = position.top,
                bottom = position.bottom
        ))
    }

    override val screen: ScreenContract?
        get() = input
}
