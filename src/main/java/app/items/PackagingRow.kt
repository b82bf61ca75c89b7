package app.items

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract

/** The packaging row of the summary: [title], the options chosen ([text]); a tap edits them. */
class PackagingRow(title: String, subtitle: String?, text: String, onEdit: () -> Unit) : CoroutineLauncher<ScreenContract>() {
    private val view = Services.primaryService.buildMessageBody(null, text, null, title, subtitle, onEdit)
    override fun getScreen(): ScreenContract = view
}
