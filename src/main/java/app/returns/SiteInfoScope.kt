/*
 * Coroutine scope that also supplies the return labels, read once at construction from the
 * connected configuration's country misc settings. The label title is taken from misc.email and
 * the label URL from misc.phone. Both are stored as fixed values, so later configuration changes
 * do not reach them.
 */
package app.returns

import state.ConnectedConfState
import com.misavo.models.config.SiteMisc
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class SiteInfoScope(
    override val coroutineContext: CoroutineContext,
    connectedConfState: ConnectedConfState
): CoroutineScope, ReturnLabelsHolder {

    private val labelTitleValue: String?
    private val labelUrlValue: String?
    override fun getLabelTitle(): String? = labelTitleValue
    override fun getLabelUrl(): String? = labelUrlValue

    init {
        val misc: SiteMisc = connectedConfState.config.country.misc
        labelTitleValue = misc.email
        labelUrlValue = misc.phone
    }

}
