/*
 * Routes a view click to one action chosen by `type`, casting `target` to the class that action
 * needs. The actions are card brand selection, Bacs Direct Debit confirmation, dialog back
 * navigation, copying a Pix code, password visibility toggling, and two delegations to other
 * classes' static methods. Each type expects one target class, so a mismatched pair throws
 * ClassCastException when clicked. Only type 1 creates views, and it checks the container first so
 * repeated clicks add at most one confirmation view.
 */
package app.checkout

import android.content.ClipData
import android.content.ClipboardManager
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.children
import app.checkout.bacs.BacsDirectDebitComponent
import app.checkout.bacs.BacsDirectDebitConfirmationView
import app.checkout.bacs.BacsDirectDebitInputHandler
import app.checkout.bacs.BacsDirectDebitView
import app.checkout.bacs.InputMode
import com.adyen.checkout.card.CardView
import com.batch.android.e0.a_2
import com.google.android.exoplayer2.ui.d_2
import com.octobre.android.R
import dropin.BacsDirectDebitFragment
import dropin.ViewSwapAnimationListener
import payment.PaymentMethodDialogFragment
import pix.PixComponent
import pix.PixView
import textfield.PasswordToggleDelegate

// Shared click listener; type selects which target's click is handled
class ClickHandler(val type: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // Type 0 selects card index 0 and dims the secondary brand logo to 0.2 alpha so the
            // primary one stands out.
            0 -> {
                val cardView = target as CardView
                (cardView.getComponent() as CardComponent).inputData.selectedCardIndex = 0
                cardView.l()
                cardView.c.primaryBrandLogo.alpha = 1F
                cardView.c.secondaryBrandLogo.alpha = 0.2F
            }
            1 -> {
                val bacsDirectDebitFragment = target as BacsDirectDebitFragment
                // The view model hears about the click before any state check, so this runs even
                // when no confirmation is shown.
                bacsDirectDebitFragment.getComponentDialogViewModel().payButtonClicked()
                val bacsDirectDebitComponent = bacsDirectDebitFragment.getComponent() as BacsDirectDebitComponent
                // Confirmation needs the state to be in INPUT mode and valid; a null state fails
                // both checks.
                if ((bacsDirectDebitComponent.getState() as? BacsDirectDebitInputHandler)?.mode == InputMode.INPUT && bacsDirectDebitComponent.getState()?.isValid == true) {
                    val bacsDirectDebitComponent =
                        bacsDirectDebitFragment.getComponent() as BacsDirectDebitComponent
                    val bacsDirectDebitFragmentBinding = bacsDirectDebitFragment.binding
                    // Skipping when a confirmation view is already present keeps repeated clicks
                    // from stacking views.
                    if (bacsDirectDebitFragmentBinding.viewContainer.children.none { it is BacsDirectDebitConfirmationView }) {
                        val confirmationView = BacsDirectDebitConfirmationView(bacsDirectDebitFragment.requireContext())
                        val slideInAnimation = AnimationUtils.loadAnimation(
                            bacsDirectDebitFragment.requireContext(),
                            R.anim.slide_in_right_to_left
                        )
                        val slideOutAnimation = AnimationUtils.loadAnimation(
                            bacsDirectDebitFragment.requireContext(),
                            R.anim.slide_out_right_to_left
                        )
                        val container = bacsDirectDebitFragmentBinding.viewContainer
                        // May be null when no input view is in the container; then only the
                        // slide-in plays.
                        val firstView = container.children.filterIsInstance<BacsDirectDebitView>().firstOrNull()
                        // Set before the animation starts so the listener sees its whole run, with
                        // the outgoing view and its container.
                        slideOutAnimation.setAnimationListener(
                            ViewSwapAnimationListener(
                                firstView,
                                container
                            )
                        )
                        // Added before the animations start so the new view is in the container
                        // when its slide-in begins.
                        container.addView(confirmationView)
                        firstView?.startAnimation(slideOutAnimation)
                        confirmationView.startAnimation(slideInAnimation)
                        // Bound to the fragment's view lifecycle owner, not to the fragment
                        // itself.
                        confirmationView.attach(bacsDirectDebitComponent, bacsDirectDebitFragment.viewLifecycleOwner)
                    }
                }
            }
            2 -> {
                (target as PaymentMethodDialogFragment).getNavigator()
                    .navigateBack()
            }
            3 -> {
                val pixComponentDetailsHolder = target as PixView
                (pixComponentDetailsHolder.getComponent() as PixComponent).pixCode?.let {
                    val context = pixComponentDetailsHolder.context
                    val toastMessage: String? = pixComponentDetailsHolder.resources.getString(
                        R.string.checkout_qr_code_copied_toast
                    )
                    val clipboardManager = ContextCompat.getSystemService(context, ClipboardManager::class.java)
                    // Without a clipboard service, nothing is copied and no toast is shown.
                    if (clipboardManager != null) {
                        // The code is copied as plain text under the label "Pix Code".
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("Pix Code", it))
                        if (toastMessage != null) {
                            Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            // Types 4 and 5 pass the cast target to a static method of its own class; type 4 also
            // passes the clicked view.
            4 -> {
                a_2.d((target as a_2), v)
            }
            5 -> {
                d_2.a((target as d_2))
            }
            else -> {
                // Any other type toggles password visibility: an existing
                // PasswordTransformationMethod is removed, otherwise one is installed.
                val passwordFieldHolder = target as PasswordToggleDelegate
                passwordFieldHolder.editText?.let { editText ->
                    val selectionEndIndex = editText.selectionEnd
                    if (passwordFieldHolder.editText?.transformationMethod is PasswordTransformationMethod) {
                        passwordFieldHolder.editText?.transformationMethod = null
                    } else {
                        passwordFieldHolder.editText?.transformationMethod = PasswordTransformationMethod.getInstance();
                    }
                    if (selectionEndIndex >= 0) {
                        passwordFieldHolder.editText?.setSelection(selectionEndIndex)
                    }
                    // Runs after the transformation has changed so the icon matches the new
                    // visibility.
                    passwordFieldHolder.refreshIconState()
                }
            }
        }
    }
}
