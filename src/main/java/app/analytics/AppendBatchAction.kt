/*
 * Appends one entry to a BatchFileStore's current file, starting a JSON batch array in each new
 * file and moving to a fresh file once the size limit is passed.
 */
package app.analytics

import java.io.File

class AppendBatchAction(
    @JvmField val owner: BatchFileStore,
    @JvmField val batchEntry: String,
) : () -> Unit {
    override fun invoke() {
        // The first entry in an array gets no leading comma, and every later entry is written as
        // ",entry".
        var isFirst = false
        var batchFile: File = owner.file().also { file ->
            if (!file.exists()) {
                file.createNewFile()
                owner.writeBytes(file, "{\"batch\":[".toByteArray(Charsets.UTF_8))
                isFirst = true
            }
        }

        // Start a new batch file once the current one grows past 475,000 bytes.
        if (batchFile.length() > 475_000) {
            owner.rotate()
            batchFile = owner.file().also {
                it.createNewFile()
                owner.writeBytes(it, "{\"batch\":[".toByteArray(Charsets.UTF_8))
            }
            isFirst = true
        }
        owner.writeBytes(
            batchFile,
            ("${if (isFirst) "" else ","}$batchEntry").toByteArray(Charsets.UTF_8),
        )
    }
}
