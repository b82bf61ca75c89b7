/*
 * Defines the select-country screen, a component fragment that inflates the select_country layout
 * into a ValidateFormBinding. It composes five child components: an action bar, an alert, a combo
 * box, a loader and a validate button. createComponentView attaches each child to its part of the
 * binding and collects the results in a CmsRequestHelper, whose children list then holds them in
 * that order. The presenter is the visibilityListener passed in.
 */
package app.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.snackbar.AlertComponent
import app.screens2.ItemDelegate
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.LoaderSection
import app.screens2.Lifecycle
import app.ui.ButtonField
import app.ui.ComboChoiceField
import app.ui.binding.ValidateFormBinding
import databinding.ComboBoxBinding
import com.octobre.android.R
import com.misavo.android.BaseActivity

public class SelectCountryScreen3(visibilityListener: Lifecycle, actionBar: ItemDelegate<Any>, alert: AlertComponent, combo: ComboChoiceField, loader: LoaderSection, validateButton: ButtonField) : ComponentFragment<ValidateFormBinding>(), SelectCountryState {
   public val visibilityListener: Lifecycle

   public val actionBar: ItemDelegate<Any>

   public val alert: AlertComponent

   public val combo: ComboChoiceField

   public val loader: LoaderSection

   public val validateButton: ButtonField

   public override val layoutId: Int?
   public override val activityClass: Class<*>
      get() {
         return BaseActivity::class.java
      }


   public override val presenter: Lifecycle
      get() {
         return this.visibilityListener
      }


   init {
      this.visibilityListener = visibilityListener
      this.actionBar = actionBar
      this.alert = alert
      this.combo = combo
      this.loader = loader
      this.validateButton = validateButton
      this.layoutId = R.layout.select_country
   }

   public fun bindPresenters() {
   }

   public override fun bindView(view: View): ValidateFormBinding {
      return ValidateFormBinding.bind(view)
   }

   public override fun createBinding(inflater: LayoutInflater): ValidateFormBinding {
      return this.inflateBinding(inflater, null, false)
   }

   public override fun createComponentView(activity: HostActivity, supportFragmentManager: o_2?, binding: ValidateFormBinding): CmsRequestHelper {
      val componentView = CmsRequestHelper(this, activity, supportFragmentManager, binding)
      // Children are added in declaration order, and each attach receives the same activity and
      // fragment manager plus its own slice of the binding.
      componentView.children.add(this.actionBar.attach(activity, supportFragmentManager, binding.actionBar))
      // The alert is given Unit instead of a view binding, so it receives no part of this layout.
      componentView.children.add(this.alert.attach(activity, supportFragmentManager, Unit))
      // The combo slot is bound as a ComboBoxBinding from its view before it is attached.
      componentView.children.add(this.combo.attach(activity, supportFragmentManager, ComboBoxBinding.bind(binding.combo)))
      // The loader receives the root view of its nested binding rather than the binding itself.
      componentView.children.add(this.loader.attach(activity, supportFragmentManager, binding.loader.root))
      componentView.children.add(this.validateButton.attach(activity, supportFragmentManager, binding.validateButton))
      return componentView
   }

   public override fun inflate(inflater: LayoutInflater, rootView: ViewGroup): ValidateFormBinding {
      return this.inflateBinding(inflater, rootView, true)
   }

   /**
    * Follows the same inflate-then-add pattern as ConfirmCountryScreen. The binding always wraps
    * the layout root, rootView must be non-null when attaching, and the root is tagged with this
    * screen's hash code.
    */
   public fun inflateBinding(layoutInflater: LayoutInflater, rootView: ViewGroup?, attachToRoot: Boolean): ValidateFormBinding {
      val view = layoutInflater.inflate(R.layout.select_country, rootView, false)
      if (attachToRoot) {
         rootView!!.addView(view)
      }
      val binding = ValidateFormBinding.bind(view)
      binding.root.tag = this.hashCode()
      return binding
   }
}
