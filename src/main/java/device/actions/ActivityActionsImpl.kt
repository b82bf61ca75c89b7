/*
 * Carries out each ActivityActions request by building an Intent and starting it from activity.
 * Every launch goes through start, which logs instead of throwing when no app can take the intent.
 * Only openPdfFromFile and openInstagram need a Context, taken from fragment, view or activity in
 * that order.
 */
package device.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.screens2.HostActivity
import logging.Logger
import java.io.File

/**
 * Starts the other apps behind [ActivityActions]. A failure (no app for the intent) is logged.
 */
class ActivityActionsImpl(
    private val activity: HostActivity,
    private val fragment: Fragment?,
    private val view: View,
) : ActivityActions {

    /**
     * Re-read on each access, so a detached fragment whose context is null falls back to the
     * view's context, then to activity.
     */
    private val context: Context
        get() = fragment?.context ?: view.context ?: activity

    private fun start(intent: Intent, what: String) {
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            Logger.error("Erreur à l'ouverture de $what", e)
        }
    }

    override fun openBrowser(link: String) {
        start(Intent(Intent.ACTION_VIEW, Uri.parse(link)), link)
    }

    override fun openPdf(url: String, chooserTitle: String) {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "application/pdf")
        start(Intent.createChooser(intent, chooserTitle), url)
    }

    override fun openPdfFromFile(file: File, chooserTitle: String) {
        try {
            // The authority is the package name plus ".fileprovider". getUriForFile throws if no
            // provider has that authority or the file lies outside its configured paths, and the
            // outer catch logs it.
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/pdf")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            start(Intent.createChooser(intent, chooserTitle), file.name)
        } catch (e: Exception) {
            Logger.error("Erreur à l'ouverture du fichier ${file.name}", e)
        }
    }

    override fun openWhatsApp(phoneNumber: String, message: String?) {
        // Keeps digits only, e.g. "+12 34-56" becomes "123456".
        val number = phoneNumber.filter { it.isDigit() }
        // Uri.encode percent-encodes the message, so "Hi there" becomes "Hi%20there". A null
        // message adds no text parameter.
        val text = if (message != null) "?text=" + Uri.encode(message) else ""
        start(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$number$text")), "WhatsApp")
    }

    override fun prepareEmail(email: String, subject: String?, body: String?) {
        // ACTION_SENDTO with bare "mailto:" data limits matching apps to mail clients; the address
        // goes in EXTRA_EMAIL as an array.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        if (subject != null) intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        if (body != null) intent.putExtra(Intent.EXTRA_TEXT, body)
        start(intent, "mailto:$email")
    }

    override fun shareLink(link: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, link)
        start(Intent.createChooser(intent, null), link)
    }

    /** Opens the Instagram app on [account] (or its home), else the web page. */
    fun openInstagram(account: String? = null) {
        val uri = Uri.parse("https://www.instagram.com/" + (account ?: ""))
        val app = Intent(Intent.ACTION_VIEW, uri).setPackage("com.instagram.android")
        // setPackage limits the intent to one app. resolveActivity returns null when that app
        // cannot handle it, and the web page opens instead.
        if (app.resolveActivity(context.packageManager) != null) start(app, "Instagram")
        else openBrowser(uri.toString())
    }
}
