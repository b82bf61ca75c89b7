/*
 * Performs device actions through a host activity: toasts, clipboard copies and opening URLs in an
 * external app.
 */
package device.actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.screens2.HostActivity
import logging.Logger

/**
 * Implémente les actions utilitaires.
 */
class DeviceActionsImpl(
  private val activity: HostActivity,
  private val fragment: Fragment?,
  group: ViewGroup,
) : DeviceActions {
  override fun showToast(message: String, isLong: Boolean) {
    Toast.makeText(activity, message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
  }

  override fun copyToClipboard(
    label: String?,
    content: String,
    onCopied: (() -> Unit)?,
  ) {
    // When the fragment is null or has no context, the activity is used instead.
    val context = fragment?.context ?: activity
    (context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let { clipboardManager ->
      clipboardManager.setPrimaryClip(ClipData.newPlainText(label, content))
      onCopied?.invoke()
    }
  }

  override fun openUrl(url: String) {
    // Failures such as no app handling the URL are logged, not thrown.
    try {
      Intent(Intent.ACTION_VIEW, Uri.parse(url)).let {
        activity.startActivity(it)
      }
    } catch (e: Exception) {
      Logger.error("Erreur à l'ouverture du lien $url dans un navigateur externe ", e)
    }
  }
}
