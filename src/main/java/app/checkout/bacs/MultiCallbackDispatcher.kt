/*
 * Implements several unrelated callback interfaces in one class, and each method casts target to
 * the type its callback expects. The kind value picks the branch inside d and invoke and is
 * ignored elsewhere. Text handlers copy the edited value into the component's input data, notify
 * the component and clear the visible error, while the other callbacks build a tint filter,
 * register a rollouts subscriber, create a component, forward player events or adjust
 * accessibility.
 */
package app.checkout.bacs

import analytics.PlayerAnalyticsListener
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Editable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import animation.FrameInfo
import animation.ValueCallback
import app.product.ui.ButtonHolder
import captions.CaptionGroup
import com.adyen.checkout.card.ui.AddressFormInput
import com.adyen.checkout.components.ui.view.AdyenSwipeToRevealLayout
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText
import com.batch.android.Batch
import com.octobre.android.R
import crashreport.CrashLogger
import crashreport.RolloutsSubscriber
import expiry.DateInputView
import expiry.ExpiryDateComponent
import holder.ComponentHolder
import java.util.concurrent.atomic.AtomicReference
import lazyload.LazyValue
import lazyload.ValueProvider
import listeners.ListenerRegistry
import masked.MaskedInputComponent
import masked.MaskedInputView
import player.MediaInfo
import player.PlayerSession
import pool.Pool
import remoteconfig.RolloutsInterop
import source.SourceFactory
import textfield.InputFieldState

/**
 * The target must match the callback being invoked and, for d and invoke, the kind too; a
 * mismatched pair throws ClassCastException.
 */
class MultiCallbackDispatcher(val kind: Int, val target: Any) :
    AdyenTextInputEditText.b_2,
    AdyenSwipeToRevealLayout.b_2,
    com.batch.android.y0.f_2,
    SourceFactory.Provider,
    ListenerRegistry.Event<Any>,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    LazyValue.AvailabilityHandler<Any>,
    ValueCallback<Any>,
    Pool.Factory {

    override fun a(event: com.batch.android.y0.e_2) {
        Batch.l(target as AtomicReference<*>, event)
    }

    /**
     * Ignores frameInfo and returns an SRC_ATOP filter in the on_primary color, which recolors
     * every drawn pixel while keeping its alpha.
     */
    override fun getValue(frameInfo: FrameInfo<Any>): Any {
        val holder = target as ButtonHolder
        val color = ContextCompat.getColor(holder.context, R.color.on_primary)
        val mode = PorterDuff.Mode.SRC_ATOP
        return PorterDuffColorFilter(color, mode)
    }

    override fun d(editable: Editable) {
        when (kind) {
            // Kind 0 stores the sort code and lets the view recompute state, then clears the error
            // so it reappears only when focus leaves the field.
            0 -> {
            val bacsView = target as BacsDirectDebitView
            val inputData = (bacsView.component as BacsDirectDebitComponent).inputData
            inputData.sortCode = editable.toString()
            bacsView.updateStates()
            bacsView.binding.sortCodeInput.setError(null)

        }
            1 -> {
            val dateInputView = target as DateInputView
            // The date comes from the input view's own parsing, so the editable text is not read
            // in this branch.
            val date = dateInputView.expiryDateInput.getDate()
            val inputData = dateInputView.inputData
            inputData.expiryDate = date
            (dateInputView.component as ExpiryDateComponent).inputDataChanged(inputData)
            dateInputView.expiryDateLayout.setError(null)

        }
            2 -> {
            val input = target as AddressFormInput
            val component = input.b
            val address = component.inputData.address
            address.addressLine = editable.toString()
            input.m()

        }
            else -> {
            val maskedView = target as MaskedInputView
            // Stores the raw value rather than the editable text, then hands the whole input data
            // to the component.
            val rawValue = maskedView.maskedInput.getRawValue()
            maskedView.inputData.value = rawValue
            (maskedView.component as MaskedInputComponent).inputDataChanged(maskedView.inputData)
            maskedView.inputLayout.setError(null)
        }
        }
    }

    /**
     * Once the rollouts provider is available, target is registered with it as a subscriber and
     * the step is logged at debug level.
     */
    override fun onAvailable(provider: ValueProvider<Any>) {
        val subscriber = target as RolloutsSubscriber
        (provider.get() as RolloutsInterop).registerSubscriber(subscriber)
        CrashLogger.logger.debug("Registering RemoteConfig Rollouts subscriber", null)
    }

    override fun provide(): Any? {
        return (target as ComponentHolder).create()
    }

    /**
     * Kind 8 passes media info and kind 9 a caption group to a PlayerSession listener; every other
     * kind calls onPlayerEvent on a PlayerAnalyticsListener.
     */
    override fun invoke(listener: Any) {
        when (kind) {
            8 -> {
            val mediaInfo = target as MediaInfo
            (listener as PlayerSession.Listener).onMediaInfoChanged(mediaInfo)
        }
            9 -> {
            val captionGroup = target as CaptionGroup
            (listener as PlayerSession.Listener).onCaptions(captionGroup)
        }
            else -> {
            (listener as PlayerAnalyticsListener).onPlayerEvent()
        }
        }
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        val fieldState = target as InputFieldState
        val textView = fieldState.textView
        // An input type of 0 marks a field that cannot be typed into
        if (textView != null && textView.inputType == 0) {
            // With touch exploration on, the icon of a non-typable field is hidden from
            // accessibility services, and it is exposed again when exploration turns off.
            val importance = if (enabled) View.IMPORTANT_FOR_ACCESSIBILITY_NO else View.IMPORTANT_FOR_ACCESSIBILITY_YES
            ViewCompat.setImportantForAccessibility(fieldState.iconView, importance)
        }
    }
}
