package components

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.product.ui.ButtonHolder
import app.product.ui.DescriptionTextBinder
import app.product.ui.EnabledStateBinder
import app.product.ui.IconUpdater
import app.product.ui.RootFadeBinder
import app.ui.binding.LoadingItemBinding
import app.utils.setVisible
import app.richtext.DrawableRes
import com.octobre.android.R
import lifecycle.state.LiveDataProperty

/**
 * View proxy of the add-to-basket button (layout loading_item): label, progress bar while loading,
 * and the Lottie animation when an article was added.
 */
class AddProductButtonComponent(
    isEnabled: Boolean,
    isLoading: Boolean?,
    label: String?,
    onTapInitial: () -> Unit,
    stateInitial: AddProductButton.ButtonState
) : ItemDelegate<LoadingItemBinding>(), AddProductButton {

    override val layoutId: Int? get() = R.layout.loading_item

    private val enabledState = LiveDataProperty(isEnabled)
    override var isEnabled: Boolean by enabledState
    private val loadingState = LiveDataProperty(isLoading)
    override var isLoading: Boolean? by loadingState
    private val labelState = LiveDataProperty(label)
    override var label: String? by labelState
    private val onTapState = LiveDataProperty(onTapInitial)
    override var onTap: () -> Unit by onTapState
    private val buttonState = LiveDataProperty(stateInitial)
    override var state: AddProductButton.ButtonState by buttonState
    private val iconState = LiveDataProperty<DrawableRes?>(null)
    private val selectedState = LiveDataProperty<Boolean?>(null)
    private val errorState = LiveDataProperty<String?>(null)

    // The calls of the first commit's add-to-bag section (app.product.ui.AddProductButton, its
    // CheckoutView): the label, the progress, the icon after the label, the tap, the selection.

    fun showMessage(message: String) {
        label = message
    }

    fun hideProgress() {
        isLoading = false
    }

    /** Shows [icon] after the label (the alert bell of an out-of-stock button); null shows none. */
    fun showItems(icon: DrawableRes?) {
        iconState.setValue(icon)
    }

    fun setOnClose(action: () -> Unit) {
        onTap = action
    }

    fun setSelected(selected: Boolean?) {
        selectedState.setValue(selected)
    }

    /** Shows [message] as the label's error (a failed request); null clears it. */
    fun setErrorMessage(message: String?) {
        errorState.setValue(message)
    }

    override fun bindView(view: View): LoadingItemBinding = LoadingItemBinding.bind(view)

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: LoadingItemBinding): BindingScreen<*> =
        ButtonHolder(this, activity, fragment, binding).apply {
            observe(labelState, DescriptionTextBinder(this))
            // Disabled, the button takes no touch; its colours follow the first commit's binder.
            observe(enabledState) { binding.root.isEnabled = it }
            observe(enabledState, EnabledStateBinder(this))
            observe(onTapState, RootFadeBinder(this))
            observe(iconState, IconUpdater(this))
            observe(selectedState) { binding.root.isSelected = it == true }
            observe(errorState) { binding.tvLabel.error = it }
            observe(loadingState) { binding.progressBar.setVisible(it == true) }
            observe(buttonState) { state ->
                binding.progressBar.setVisible(state is AddProductButton.ButtonState.Loading || isLoading == true)
                binding.tvLabel.setVisible(state is AddProductButton.ButtonState.Default)
                binding.lottieLoading.setVisible(state is AddProductButton.ButtonState.Added)
                if (state is AddProductButton.ButtonState.Added) {
                    // Without an animation loaded (the app ships none for it) there is none to
                    // wait for: the add is done once this observer is bound (a page shown again
                    // binds it with this state, and would miss the state onEnd sets now).
                    if (binding.lottieLoading.composition == null) {
                        binding.root.post { state.onEnd() }
                        return@observe
                    }
                    binding.lottieLoading.removeAllAnimatorListeners()
                    binding.lottieLoading.addAnimatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            binding.lottieLoading.removeAllAnimatorListeners()
                            state.onEnd()
                        }
                    })
                    binding.lottieLoading.playAnimation()
                }
            }
        }
}
