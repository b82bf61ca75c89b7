/*
 * Creates and binds the search bar item. It inflates the layout, builds a ShopItemAdapter
 * presenter holding the help and input components, and renders any state pushed through setState.
 * stateHolder starts at initialState, which may be null, and the observe call in createPresenter
 * connects it to an InputStateRenderer.
 */
package app.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.screens2.WindowInsetsListener
import app.ui.binding.SearchBarBinding
import com.octobre.android.R
import fields.IconButtonComponentImpl
import fields.SearchInputComponentImpl
import lifecycle.state.LiveDataProperty

class SearchBarViewFactory(
    private val help: IconButtonComponentImpl,
    private val input: SearchInputComponentImpl,
    private val hasInsets: Boolean,
    initialState: SearchBarScreen.State2.Waiting?
) : SearchBarScreen, ItemDelegate<SearchBarBinding>()
{
    private val stateHolder = LiveDataProperty<SearchBarScreen.State2?>(initialState)

    /**
     * Setting the state writes through stateHolder, which reaches the observer registered in
     * createPresenter.
     */
    override fun setState(state: SearchBarScreen.State2) {
        stateHolder.setValue(state)
    }

    override fun bindView(inflated: View): SearchBarBinding = SearchBarBinding.bind(inflated)
    override val layoutId: Int = R.layout.search_bar
    override fun inflate(inflater: LayoutInflater, group: ViewGroup): SearchBarBinding
    {
        // Inflated without attaching and then added to group explicitly; the root is tagged with
        // the hashCode of the binding, which is the receiver inside apply.
        val inflated = inflater.inflate(layoutId, group, false)

        group.addView(inflated)

        return SearchBarBinding.bind(inflated)
            .apply { root.setTag(hashCode()) }
    }

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: SearchBarBinding): ShopItemAdapter =
        ShopItemAdapter(this, activity, fragment, binding)
            .apply()
            {
                children.add(help.attach(activity, fragment, binding.help))
                children.add(input.attach(activity, fragment, binding.input))

                // When insets are wanted, they are applied at once if the window's decor view
                // already reports rootWindowInsets; otherwise the action waits for the root's
                // window-insets listener.
                if(hasInsets)
                    InsetsPaddingAction(this).also()
                    { action ->
                        activity.window?.decorView?.rootWindowInsets?.let(action) ?: binding.root.setOnApplyWindowInsetsListener(WindowInsetsListener(action))
                    }

                observe(stateHolder, InputStateRenderer(this))
            }
}
