package injection

import android.content.Context

/** The application context as a service of the injection module. */
interface ContextService {
    val context: Context
}

class ContextServiceImpl(override val context: Context) : ContextService
