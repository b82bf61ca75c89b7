/*
 * Supplies title() by reading the whole raw config resource as text, logging a non-fatal error on
 * each call to record that the local file was used.
 */
package app.cart

import android.app.Application
import com.octobre.android.R
import logging.ErrorLogger

internal class ConfigFileReader(
    private val context: Application
) : ConfigSource {

    override fun title(): String {
        ErrorLogger.log(null, IllegalAccessException("Lecture locale du fichier de config"))
        val file = context.resources.openRawResource(R.raw.config)
        return file.bufferedReader().use { it.readText() }
    }
}
