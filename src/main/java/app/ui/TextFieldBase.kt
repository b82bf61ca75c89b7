/*
 * Base screen for text inputs that exposes the EditText to subclasses and to the binders in this
 * package. destroy runs the parent teardown, then removes the stored text watcher from the
 * EditText.
 */
package app.ui

import android.view.View
import android.widget.EditText
import app.screens2.BindingScreen
import app.screens2.HostActivity

abstract class TextFieldBase<V : View>(
    proxy: BaseTextField<V>,
    activity: HostActivity,
    fragmentManager: androidx.fragment.app.o_2?,
    view: V
) :
    BindingScreen<V>(proxy, activity, fragmentManager, view),
    InputView
{

    var watcher: OnTextChangedWatcher? = null
    @JvmField var hasWatcher = false

    override fun destroy() {
        super.destroy()
        watcher?.let { editText.removeTextChangedListener(it) }
    }

    abstract val editText: EditText
}
