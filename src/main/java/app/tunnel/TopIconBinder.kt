package app.tunnel

import app.ui.icon.Icon
import app.ui.image.setIcon
import app.ui.view.displayIf

class TopIconBinder(
    private val delivery: StepDelivery.ModeView
) : (Icon?) -> Unit {
    override fun invoke(icon: Icon?) {
        val binding = delivery.binding
        // A null icon hides the view and leaves its previous image in place.
        if (icon != null) {
            binding.ivTopIcon.setIcon(icon)
        }
        binding.ivTopIcon.displayIf(icon != null)
    }
}
