/*
 * Builds the full-screen connection web screen by inflating connection_web into a WebViewBinding
 * and wrapping it in a ConnectionWebViewHolder. The holder's children are the loader and web view
 * sections, attached to the binding's sub-views. The same object acts as host fragment and
 * presenter source, and release passes disposal to both sections.
 */
package app.connection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Item2
import app.screens2.Lifecycle
import app.screens2.LoaderSection
import layout.WebViewComponentImpl as WebViewSection
import app.ui.binding.WebViewBinding
import com.octobre.android.R
import com.misavo.android.BaseActivity

open class ConnectionWebFactory(
    private val visibilityListener: Lifecycle,
    private val loader: LoaderSection,
    private val webView: WebViewSection
) : ComponentFragment<WebViewBinding>(), Item2 {
    override val presenter: Lifecycle get() = visibilityListener

    override val layoutId: Int
        get() = R.layout.connection_web

    override val activityClass: Class<*>
        get() = BaseActivity::class.java

    override fun bindView(view: View): WebViewBinding {
        return WebViewBinding.bind(view)
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup): WebViewBinding {
        return inflateLayout(inflater, container, true)
    }

    override fun createBinding(inflater: LayoutInflater): WebViewBinding {
        return inflateLayout(inflater, null, false)
    }

    override fun release() {
        loader.release()
        webView.release()
    }

    override fun createComponentView(
        activity: HostActivity,
        fragmentManager: Fragment?,
        binding: WebViewBinding
    ): ConnectionWebViewHolder {
        return ConnectionWebViewHolder(this, activity, fragmentManager, binding).also {
            // The loader attaches to the root of the included loader layout, and the web view
            // section attaches to the web view itself.
            it.children.add(loader.attach(activity, fragmentManager, binding.loader.root))
            it.children.add(webView.attach(activity, fragmentManager, binding.webView))
        }
    }

    /**
     * The view is always inflated unattached and added to the container only when shouldAttach is
     * true, as inflate does and createBinding does not. In that case a null container throws. The
     * root is tagged with this object's hash code.
     */
    fun inflateLayout(layoutInflater: LayoutInflater, container: ViewGroup?, shouldAttach: Boolean): WebViewBinding {
        val inflated: View = layoutInflater.inflate(layoutId, container, false)
        if (shouldAttach) {
            container!!.addView(inflated)
        }
        return WebViewBinding.bind(inflated).also {
            it.root.setTag(this.hashCode())
        }
    }
}
