package app.cache2

import java.io.File

/** Opens the named stores of the app: kept on disk under [root] when stored, else in memory. */
open class CacheFactory(private val root: File?) {

    fun open(name: String, stored: Boolean): CacheStore =
        CacheStore(name, if (stored && root != null) File(root, name) else null)
}
