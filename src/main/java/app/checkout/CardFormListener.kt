/*
 * Adapts one object to three listener interfaces, with `target` cast differently per use. Editing
 * the expiry field copies its date into the card component's input data and clears the field
 * error. `invoke` forwards either a playback error or selection parameters to a PlayerEvents
 * listener, depending on `type`.
 */
package app.checkout

import android.text.Editable
import com.adyen.checkout.card.CardView
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText
import player.AddProductBinding
import player.PlayerEvents
import trackselection.SelectionParameters
import util.ListenerList

class CardFormListener(val type: Int, val target: Any) : AdyenTextInputEditText.b_2,
    ListenerList.Event,
    com.google.android.exoplayer2.source.rtsp.b_2.a_2 {
    override fun d(editable: Editable) {
        (target as CardView).let { cardView ->
            val date = cardView.c.editTextExpiryDate.getDate()
            (cardView.getComponent() as CardComponent).inputData.expiryDate = date
            cardView.l()
            cardView.c.textInputLayoutExpiryDate.setError(null)
        }
    }

    override fun invoke(listener: Any?) {
        when (type) {
            // Only type 2 forwards the playback error; every other type casts `target` to
            // SelectionParameters.
            2 -> {
                (listener as PlayerEvents.Listener).onPlayerErrorChanged((target as AddProductBinding).playbackError)
            }
            else -> {
                (listener as PlayerEvents.Listener).onSelectionParametersChanged((target as SelectionParameters))
            }
        }
    }

}
