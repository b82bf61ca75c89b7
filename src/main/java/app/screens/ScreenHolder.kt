/*
 * One bound view class serves four screens, each through its own constructor, which records a kind
 * number and keeps the screen as proxy. setTitle and componentHost switch on that kind to cast the
 * binding and proxy back to the types that constructor received, so each kind must stay paired
 * with its binding type. The typealias and factory at the end expose the kind 1 case under its own
 * binding type.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.tunnel.GiftStepDelegate
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.text.formatTitle
import app.ui.binding.ActionBarContentBinding
import app.ui.binding.ConsentDialogBinding
import app.ui.binding.ProductsScreenBinding
import app.ui.binding.ValidateFormBinding
import app.utils.setUnderline
import app.session.OptinNotificationsScreen

class ScreenHolder : BoundComponentView<ViewBinding> {

    // Which of the four screens this holder serves
    private val kind: Int

    /**
     * Held as the general fragment type; componentHost casts it back using kind.
     */
    private val proxy: ComponentFragment<*>

    constructor(proxy: AccountScreen, activity: HostActivity, fragment: Fragment?, binding: ActionBarContentBinding)

            : super(proxy as ComponentFragment<ViewBinding>, activity, fragment, binding) {

        // Kind 0 makes setTitle write to the action bar's tvTitle and componentHost return an
        // AccountScreen.
        kind = 0

        this.proxy = proxy

    }

    constructor(proxy: SelectCountryScreen3, activity: HostActivity, fragment: Fragment?, binding: ValidateFormBinding)

            : super(proxy as ComponentFragment<ViewBinding>, activity, fragment, binding) {

        kind = 1

        this.proxy = proxy

    }

    /**
     * The only constructor that passes proxy to super without a cast.
     */
    constructor(proxy: OptinNotificationsScreen, activity: HostActivity, fragment: Fragment?, binding: ConsentDialogBinding)

            : super(proxy, activity, fragment, binding) {

        kind = 2

        this.proxy = proxy

    }

    constructor(proxy: GiftStepDelegate, activity: HostActivity, fragment: Fragment?, binding: ProductsScreenBinding)

            : super(proxy as ComponentFragment<ViewBinding>, activity, fragment, binding) {

        kind = 3

        this.proxy = proxy

        // Only kind 3 underlines its no-thanks text, and only once, at construction.
        binding.noThanksText.setUnderline(true)

    }

    fun setTitle(title : String ) {

        // Kind 2 shows the title as given. Every other kind shows it in its own action bar through
        // formatTitle.
        when (kind) {

            0 -> {

                // Safe only because kind 0 is set solely by the constructor taking an
                // ActionBarContentBinding; a wrong pairing would throw ClassCastException here.
                with (binding as ActionBarContentBinding) {

                    actionBar.tvTitle.text = title.formatTitle()

                }

            }

            1 -> {

                with (binding as ValidateFormBinding) {

                    actionBar.title.text = title.formatTitle()

                }

            }

            2 -> {

                with (binding as ConsentDialogBinding) {

                    tvTitle.text = title

                }

            }

            else -> {

                // Reached for kind 3, whose constructor took a ProductsScreenBinding.
                with (binding as ProductsScreenBinding) {

                    actionBar.title.text = title.formatTitle()

                }

            }

        }

    }

    /**
     * The else branch covers kind 3; each cast returns the same proxy object, typed as the screen
     * its constructor received.
     */
    override val componentHost: ComponentFragment<*> get() {

        return when (kind) {

            0-> proxy as AccountScreen

            1-> proxy as SelectCountryScreen3

            2 -> proxy as OptinNotificationsScreen

            else -> proxy as GiftStepDelegate

        }

    }

}

/** The country selection's view (SelectCountryScreen3's): the first commit's ScreenHolder (kind 1), typed by its binding. */
typealias CmsRequestHelper = BoundComponentView<ValidateFormBinding>

/**
 * The unchecked cast is suppressed because the binding type argument is erased at runtime; kind 1
 * holds a ValidateFormBinding.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun CmsRequestHelper(proxy: SelectCountryScreen3, activity: HostActivity, fragment: Fragment?, binding: ValidateFormBinding): CmsRequestHelper =
    ScreenHolder(proxy, activity, fragment, binding) as CmsRequestHelper
