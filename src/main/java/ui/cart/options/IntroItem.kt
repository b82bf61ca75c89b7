/*
 * Shows a single optional text as a list item. inflate adds the intro layout to the parent itself
 * and tags its root with this item's hash code. createPresenter wraps the binding in an anonymous
 * screen and writes the text.
 */
package ui.cart.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.IntroBinding
import com.octobre.android.R

class IntroItem(val text: String?) : ItemDelegate<IntroBinding>(), ItemContract {

    override val layoutId = R.layout.intro

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): IntroBinding {
        // The view is inflated with attachToRoot false and then added by hand on the next line, so
        // the caller must not add it again.
        val view = inflater.inflate(layoutId, parent, false)
        parent.addView(view)
        return IntroBinding.bind(view).apply { root.setTag(this@IntroItem.hashCode()) }
    }

    override fun createPresenter(activity: HostActivity, fm: Fragment?, binding: IntroBinding): BindingScreen<*> {
        val b = binding
        val item = object : BindingScreen<IntroBinding>(this@IntroItem, activity, fm, b) {}
        b.introText.text = text
        return item
    }

    override fun bindView(view: View): IntroBinding = IntroBinding.bind(view)
}
