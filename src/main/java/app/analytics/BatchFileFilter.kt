/*
 * Accepts file names that start with the owner's fileNamePrefix, except those ending in ".tmp".
 */
package app.analytics

import java.io.File
import java.io.FilenameFilter

class BatchFileFilter(

    @JvmField val owner: BatchFileStore,

) : FilenameFilter {
    override fun accept(dir: File, filename: String): Boolean {
return filename.startsWith(owner.fileNamePrefix) && !filename.endsWith(".tmp")    }
}
