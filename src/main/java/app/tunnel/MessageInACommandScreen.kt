package app.tunnel

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.TextInputFieldProxy
import app.utils.AppHelper
import app.views.onTap
import com.octobre.android.R
import com.octobre.android.databinding.MessageInACommandBinding
import lifecycle.state.LiveDataProperty
import tech.skot.core.view.Icon

class MessageInACommandScreen(
    private val inputText: TextInputFieldProxy,
    private val inputTitle: TextInputFieldProxy,
    private val onTapDelete: () -> Unit,
    private val onTapHeader: () -> Unit,
    private val onTapSave: () -> Unit,
    topIcon: Icon
) : ItemDelegate<MessageInACommandBinding>(), MessageInACommandVC {

    private val editZoneVisibleData = LiveDataProperty(false)
    override var editZoneVisible: Boolean by editZoneVisibleData
    private val savedZoneData = LiveDataProperty<MessageInACommandVC.SavedZone?>(null)
    override var savedZone: MessageInACommandVC.SavedZone? by savedZoneData
    private val topIconData = LiveDataProperty(topIcon)
    override var topIcon: Icon by topIconData

    override val layoutId: Int = R.layout.message_in_a_command

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): MessageInACommandBinding {
        val view = inflater.inflate(layoutId, parent, false)
        parent.addView(view)
        val binding = MessageInACommandBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindView(view: View): MessageInACommandBinding {
        return MessageInACommandBinding.bind(view)
    }

    override fun createComponentView(activity: HostActivity, fragmentManager: o_2?, binding: MessageInACommandBinding): BasketScreenModel {
        return BasketScreenModel(this, activity, fragmentManager, binding).apply {

            AppHelper.setUnderline(binding.btnDelete, true)

            binding.inputText.textInputLayout.editText?.apply {
                minLines = 4
            }

            binding.inputText.textInputLayout.editText?.apply {
                gravity = Gravity.TOP
            }

            this.children += inputText.attach(activity, fragmentManager, binding.inputText.textInputLayout)
            this.children += inputTitle.attach(activity, fragmentManager, binding.inputTitle.root)

            binding.btnDelete.onTap(onTapDelete, true, 500L)
            binding.boxHeader.onTap(onTapHeader, true, 500L)
            binding.btnSave.onTap(onTapSave, true, 500L)

            observe(editZoneVisibleData, BoxEditionVisibility(this))
            observe(savedZoneData, SavedBoxBinder(this))
            observe(topIconData, TopIconBinder(this))
        }
    }

}
