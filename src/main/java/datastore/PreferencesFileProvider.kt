/*
 * Supplies the backing file as filesDir/datastore/<name>.preferences_pb, so the name "settings"
 * gives filesDir/datastore/settings.preferences_pb.
 */
package datastore

import android.content.Context
import java.io.File

internal class PreferencesFileProvider(
    private val context: Context,
    private val owner: PreferencesDataStoreDelegate
) : Function0<File> {
    override fun invoke(): File {
        val fileName = "${owner.name}.preferences_pb"
        return File(context.applicationContext.filesDir, "datastore/$fileName")
    }
}
