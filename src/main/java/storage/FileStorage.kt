package storage

import com.google.firebase.perf.util.a_2
import java.io.File

/**
 * Downloaded files (order bills, return labels) kept under the app's cache directory; paths are
 * relative to it, e.g. "billDir/download0.pdf". The main screen clears billDir at each start.
 */
object FileStorage {
    private val root: File get() = a_2.a!!.context.cacheDir

    /** The directory [name] under the cache directory, created with its parents when missing. */
    fun createDirectory(name: String): File = File(root, name).apply { mkdirs() }

    /** The file at [path] under the cache directory (its directory created when missing), not yet written. */
    fun createFile(path: String): File = File(root, path).apply { parentFile?.mkdirs() }
}
