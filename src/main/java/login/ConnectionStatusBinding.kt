package login

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.ui.binding.LoaderBinding
import com.octobre.android.R

/** Views of the layout connection_status. */
class ConnectionStatusBinding(
    private val rootView: LinearLayout,
    val message: TextView,
    val openLogin: Button,
    val retry: Button,
    val reconnect: Button,
    val loader: LoaderBinding,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun bind(view: View): ConnectionStatusBinding = ConnectionStatusBinding(
            view as LinearLayout,
            view.findViewById<TextView>(R.id.connectionMessage)!!,
            view.findViewById<Button>(R.id.connectionOpenLogin)!!,
            view.findViewById<Button>(R.id.connectionRetry)!!,
            view.findViewById<Button>(R.id.connectionReconnect)!!,
            LoaderBinding.bind(view.findViewById<View>(R.id.connectionLoader)!!),
        )
    }
}
