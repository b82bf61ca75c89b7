package device.actions

import java.io.File

/**
 * Actions a screen hands to other apps: a link in the browser, a PDF (by URL or file), a WhatsApp
 * message, an e-mail draft, a shared link.
 */
interface ActivityActions {
    fun openBrowser(link: String)

    fun openPdf(url: String, chooserTitle: String)

    fun openPdfFromFile(file: File, chooserTitle: String)

    fun openWhatsApp(phoneNumber: String, message: String?)

    fun prepareEmail(email: String, subject: String?, body: String?)

    fun shareLink(link: String)
}
