/*
 * Base for stack screens that show a web page; subclasses must also be a WebPageModel, since both
 * methods cast this to it. On teardown the page's states are cleared before the stack screen's own
 * destroy runs. On each resume a delayed coroutine reports the page to the shop tracker.
 */
package app.screens

import app.screens2.CoroutineLauncher
import app.screens2.StackScreen
import tracking.ShopTracker
import app.web.WebPage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class WebScreenBase : StackScreen<WebViewScreen>() {

    private var screenJob: Job? = null

    /**
     * The page-specific states are released before super.destroy().
     */
    final override fun destroy() {
        // The cast throws if a subclass does not implement WebPageModel.
        this as WebPageModel
        toolbarState.refresh()
        loadingState.destroy()
        pageState.refresh()
        getScreen().refresh()
        super.destroy()
    }

    override fun onResume() {
        super.onResume()
        // Cancelling the previous job keeps quick repeated resumes from reporting the same page
        // twice.
        screenJob?.cancel()
        // Reports the shown page to the tracker shortly after the screen resumes.
        screenJob = CoroutineLauncher.launch(this) {
            delay(300)
            val page = (this@WebScreenBase as WebPageModel).bridge
            if (page != null) {
                // The match covers every WebPage without an else. Only the first element, the
                // screen name, is sent, and a null bridge sends nothing.
                val (name, _) = when (page) {
                    WebPage.BehindTheLabel -> "Mon Compte : A Propos : Derriere Etiquette" to "Apropos"
                    WebPage.Addresses -> "Mon Compte : A Propos : Nos Adresses" to "Apropos"
                    WebPage.OurStory -> "Mon Compte : A Propos : Notre Histoire" to "Apropos"
                    WebPage.Faq -> "Aide : FAQ" to "Autres"
                    WebPage.Terms -> "Mon Compte : CGV" to "Mon compte"
                    WebPage.PersonalData -> "Mon Compte : Donnees" to "Mon compte"
                    WebPage.DeliveryReturns -> "Produit : Livraison Retours" to "Page produit"
                    WebPage.Journal -> "Journal" to "Journal"
                }
                (com.google.firebase.perf.util.a_2.a!!.get(ShopTracker::class) as ShopTracker).trackScreen(name)
            }
        }
    }

}
