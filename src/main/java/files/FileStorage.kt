package files

import java.io.File
import storage.FileStorage

/** Makes sure the cache directory [name] exists (see [FileStorage]). */
fun ensureDirectory(name: String): File = FileStorage.createDirectory(name)

/** The file at [path] under the cache directory (see [FileStorage]). */
fun createFile(path: String): File = FileStorage.createFile(path)
