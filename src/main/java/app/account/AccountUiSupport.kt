package app.account

import android.content.Context
import app.richtext.DrawableRes
import app.screens2.HostActivity
import app.strings.AndroidStringProvider
import app.strings.IconRegistry
import app.ui.Ui
import com.octobre.android.R

// Texts and icons of the account menus and tabs.

fun AndroidStringProvider.faq(): String = monCompteRetoursDetailUneQuestionFAQ()
fun AndroidStringProvider.legal(): String = monCompteAProposDerriereEtiquette()
fun AndroidStringProvider.support(): String = monCompteAideTitre()
fun AndroidStringProvider.logout(): String = getStringById(R.string.MonCompte_Parametres_Deconnexion)
fun AndroidStringProvider.myOrdersTab(): String = monCompteMesCommandes()
fun AndroidStringProvider.myWishlistTab(): String = monCompteWishlist()
fun AndroidStringProvider.returnsTab(): String = monCompteRetours()

fun IconRegistry.faq(): DrawableRes = helpIcon
fun IconRegistry.legal(): DrawableRes = infoIcon
fun IconRegistry.support(): DrawableRes = emailIcon
fun IconRegistry.logout(): DrawableRes = exitIcon

/** The running app, as the menus see it. */
object UiApp {
    /** The context of the host activity, or null before one was created. */
    fun activity(): Context? = HostActivity.appContext
}

fun Ui.app(): UiApp = UiApp

/** The web page screen of a menu row: titled [title], at [url], tracked as [track]'s page. */
@Suppress("FunctionName")
fun WebPageModel(title: String, url: String?, track: app.strings.Track): app.screens.WebPageModel =
    app.screens.WebPageModel(title, url, track = track.page)
