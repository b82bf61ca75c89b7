/*
 * Defines the confirm-country screen as a component fragment that inflates the confirm_country
 * layout into a WelcomeBinding. When the host builds its view, createComponentView wraps the
 * binding in a CountryScreenHolder. It also wires the two supplied callbacks to the select-country
 * text and the validate button, and renders welcomeText as HTML. The lifecycle presenter is the
 * visibilityListener passed in.
 */
package app.screens

import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.o_2
import androidx.core.text.HtmlCompat
import app.screens2.BoundComponentView
import app.screens2.Item2
import app.utils.setOnClick
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.ui.binding.WelcomeBinding
import android.graphics.Paint
import com.octobre.android.R
import com.misavo.android.BaseActivity

public class ConfirmCountryScreen(visibilityListener: Lifecycle, onTapToSelect: (() -> Unit)?, onValidate: (() -> Unit)?, welcomeText: String) : ComponentFragment<WelcomeBinding>(), Item2 {
   public val visibilityListener: Lifecycle
   public val onTapToSelect: (() -> Unit)?
   public val onValidate: (() -> Unit)?
   public val welcomeText: String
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
      this.onTapToSelect = onTapToSelect
      this.onValidate = onValidate
      this.welcomeText = welcomeText
      this.layoutId = R.layout.confirm_country
   }

   public fun bindPresenters() {
   }

   public override fun bindView(view: View): WelcomeBinding {
      return WelcomeBinding.bind(view)
   }

   public override fun createBinding(inflater: LayoutInflater): WelcomeBinding {
      return this.inflateBinding(inflater, null, false)
   }

   public override fun createComponentView(activity: HostActivity, supportFragmentManager: o_2?, binding: WelcomeBinding): BoundComponentView<WelcomeBinding> {
      val screen = CountryScreenHolder(this, activity, supportFragmentManager, binding)
      val tapToSelect: (() -> Unit)? = this.onTapToSelect
      val tvToSelectCountry: TextView = binding.tvToSelectCountry
      // Either callback may be null, and both controls pass the same true flag and 500L value to
      // setOnClick.
      tvToSelectCountry.setOnClick(tapToSelect, true, 500L)
      // OR-ing in UNDERLINE_TEXT_FLAG adds an underline while keeping whatever paint flags the
      // view already has.
      tvToSelectCountry.paintFlags = tvToSelectCountry.paintFlags or Paint.UNDERLINE_TEXT_FLAG
      val validate: (() -> Unit)? = this.onValidate
      val btnValidate: AppCompatButton = binding.btnValdiate
      btnValidate.setOnClick(validate, true, 500L)
      // FROM_HTML_MODE_LEGACY turns markup in welcomeText into styled spans, and text without tags
      // comes through unchanged.
      val spanned: Spanned = HtmlCompat.fromHtml(this.welcomeText, HtmlCompat.FROM_HTML_MODE_LEGACY)
      binding.tvWelcome.setText(spanned)
      return screen
   }

   public override fun inflate(inflater: LayoutInflater, rootView: ViewGroup): WelcomeBinding {
      return this.inflateBinding(inflater, rootView, true)
   }

   /**
    * Inflates without attaching and adds the view by hand. The returned binding therefore always
    * wraps the layout's own root, not the parent that inflating with attach set to true would
    * return.
    */
   public fun inflateBinding(layoutInflater: LayoutInflater, rootView: ViewGroup?, attachToRoot: Boolean): WelcomeBinding {
      val view = layoutInflater.inflate(R.layout.confirm_country, rootView, false)
      if (attachToRoot) {
         // Throws if attaching is requested with a null root; createBinding avoids this by passing
         // null together with false.
         rootView!!.addView(view)
      }
      val binding = WelcomeBinding.bind(view)
      // Tags the root with this screen's hash code, linking the inflated view to the instance that
      // created it.
      binding.root.tag = this.hashCode()
      return binding
   }
}
