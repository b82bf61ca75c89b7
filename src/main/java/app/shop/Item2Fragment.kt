package app.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Item2
import app.screens2.Lifecycle

/**
 * A screen view proxy shown by a stack navigator: [inner] (a view proxy that is not itself a
 * navigator item) under the navigators' item type. Everything is done by [inner].
 */
class Item2Fragment<B : ViewBinding>(private val inner: ComponentFragment<B>) : ComponentFragment<B>(), Item2 {
    override val layoutId: Int? get() = inner.layoutId
    override val layoutRes: Int? get() = inner.layoutRes
    override val activityClass: Class<*> get() = inner.activityClass
    override val presenter: Lifecycle get() = inner.presenter

    override fun bindView(view: View): B = inner.bindView(view)

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): B = inner.inflate(inflater, parent)

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding = inner.createBinding(layoutInflater)

    override fun createComponentView(activity: HostActivity, container: Fragment?, binding: B): BoundComponentView<B> =
        inner.createComponentView(activity, container, binding)

    override fun release() {
        inner.release()
        super.release()
    }
}
