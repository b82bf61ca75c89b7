/*
 * Builds an editable message block: a list item delegate with a title field, a multi-line text
 * field, a tappable header, and delete and save buttons, which also implements TunnelView. The
 * TunnelView methods only write three LiveDataProperty-backed properties. createPresenter
 * subscribes a binder object to each of them, so those writes reach the views through the
 * EditionFormScreen presenter. The two text-field proxies become that presenter's children, and
 * the three nullable tap callbacks are wired to the header and buttons there.
 */
package app.tunnel

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.Paint
import androidx.fragment.app.o_2
import app.richtext.DrawableRes
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.TextInputFieldProxy
import app.utils.setOnClick
import com.octobre.android.R
import app.ui.binding.EditionFormBinding
import lifecycle.state.LiveDataProperty

class MessageInACommandScreen(
    private val inputText: TextInputFieldProxy,
    private val inputTitle: TextInputFieldProxy,
    private val onTapDelete: (() -> Unit)?,
    private val onTapHeader: (() -> Unit)?,
    private val onTapSave: (() -> Unit)?,
    topIcon: DrawableRes?
) : ItemDelegate<EditionFormBinding>(), TunnelView {

    /**
     * Each public property delegates to its LiveDataProperty, kept as a separate field so
     * createPresenter can observe it; editZoneVisible starts false and savedZone starts null.
     */
    private val editZoneVisibleData = LiveDataProperty(false)
    var editZoneVisible: Boolean by editZoneVisibleData
    private val savedZoneData = LiveDataProperty<TunnelView.SavedZone?>(null)
    var savedZone: TunnelView.SavedZone? by savedZoneData
    private val topIconData = LiveDataProperty(topIcon)
    var topIcon: DrawableRes? by topIconData

    // EditionFormBinding is the binding of the edition_form layout.
    override val layoutId: Int = R.layout.edition_form

    /**
     * Inflates without attaching, adds the view to parent itself, then tags the root with this
     * delegate's hash code.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): EditionFormBinding {
        val view = inflater.inflate(layoutId, parent, false)
        parent.addView(view)
        val binding = EditionFormBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindView(view: View): EditionFormBinding {
        return EditionFormBinding.bind(view)
    }

    override fun createPresenter(activity: HostActivity, fragmentManager: o_2?, binding: EditionFormBinding): BindingScreen<*> {
        return EditionFormScreen(this, activity, fragmentManager, binding).apply {

            // The or adds underlining while keeping the button's other paint flags.
            binding.btnDelete.paintFlags = binding.btnDelete.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            // Gives the message field at least four lines with text starting at the top; the ?.
            // skips the step when the layout has no edit text.
            binding.inputText.textInputLayout.editText?.apply {
                minLines = 4
            }

            binding.inputText.textInputLayout.editText?.apply {
                gravity = Gravity.TOP
            }

            this.children += inputText.attach(activity, fragmentManager, binding.inputText.textInputLayout)
            this.children += inputTitle.attach(activity, fragmentManager, binding.inputTitle.rootView)

            binding.btnDelete.setOnClick(onTapDelete, true, 500L)
            binding.boxHeader.setOnClick(onTapHeader, true, 500L)
            binding.btnSave.setOnClick(onTapSave, true, 500L)

            // Each binder gets the presenter; for example, setSubmitEnabled(true) sets
            // editZoneVisible, and BoxEditionVisibility then receives true.
            observe(editZoneVisibleData, BoxEditionVisibility(this))
            observe(savedZoneData, SavedBoxBinder(this))
            observe(topIconData, TopIconBinder(this))
        }
    }

    override fun showSavedZone(savedZone: TunnelView.SavedZone?) {
        this.savedZone = savedZone
    }

    /** The edition zone is open while the message is being written. */
    override fun setSubmitEnabled(enabled: Boolean) {
        editZoneVisible = enabled
    }

    /** Shows the given icon at the top of the block; null hides it. */
    override fun showDialog(drawable: DrawableRes?) {
        topIcon = drawable
    }
}
