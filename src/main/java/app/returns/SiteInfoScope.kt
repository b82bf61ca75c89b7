package app.returns

import state.ConnectedConfState
import com.misavo.models.config.SiteMisc
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class SiteInfoScope(
    override val coroutineContext: CoroutineContext,
    connectedConfState: ConnectedConfState
): CoroutineScope, ReturnLabelsHolder {

    override val labelTitle: String
    override val labelUrl: String

    /**
     * Labels are read once from the site config when this scope is built. Later config changes are
     * not picked up.
     */
    init {
        val misc: SiteMisc = connectedConfState.config.site.misc
        labelTitle = misc.email
        labelUrl = misc.phone
    }

}
