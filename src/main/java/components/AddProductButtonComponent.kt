package components

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.LoadingItemBinding
import app.utils.setOnClick
import app.utils.setVisible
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

    override fun bindView(view: View): LoadingItemBinding = LoadingItemBinding.bind(view)

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: LoadingItemBinding): BindingScreen<*> =
        ComponentHolder(this, activity, fragment, binding).apply {
            observe(labelState) { binding.tvLabel.text = it }
            observe(enabledState) {
                binding.root.isEnabled = it
                binding.root.alpha = if (it) 1f else 0.5f
            }
            observe(onTapState) { binding.root.setOnClick(it, true, 500L) }
            observe(loadingState) { binding.progressBar.setVisible(it == true) }
            observe(buttonState) { state ->
                binding.progressBar.setVisible(state is AddProductButton.ButtonState.Loading || isLoading == true)
                binding.tvLabel.setVisible(state is AddProductButton.ButtonState.Default)
                binding.lottieLoading.setVisible(state is AddProductButton.ButtonState.Added)
                if (state is AddProductButton.ButtonState.Added) {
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
