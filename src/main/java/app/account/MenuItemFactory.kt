/*
 * Builds the account menu's IconActionItem entries. FAQ, legal and support entries go through
 * createMenuItem, which opens a site URL as a web page; logout instead calls the navigator's
 * logout directly.
 */
package app.account

import app.product.ui.IconActionItem
import app.richtext.DrawableRes
import app.screens2.SpecHolder
import app.strings.Track
import app.ui.Ui
import app.screens.WebPageModel
import com.misavo.models.config.SiteUrls
import device.actions.SettingsNavigator

object MenuItemFactory {
    fun faqItem(siteUrls: SiteUrls): IconActionItem =
        createMenuItem(
            icon = Ui.icons.faq(),
            label = Ui.strings.faq(),
            url = siteUrls.faq,
            track = Track.Faq,
        )

    fun logoutItem(view: SettingsNavigator): IconActionItem {
        val icon = Ui.icons.logout()
        val label = Ui.strings.logout()
        return IconActionItem(
            label,
            null,
            { view.logout() },
            icon,
        )
    }

    /**
     * The legal page comes from siteUrls.behindLabel, and the support page below from
     * siteUrls.aboutUs.
     */
    fun legalItem(siteUrls: SiteUrls): IconActionItem {
        val label = Ui.strings.legal()
        return createMenuItem(
            icon = Ui.icons.legal(),
            label = label,
            url = siteUrls.behindLabel,
            track = Track.Legal,
        )
    }

    fun supportItem(siteUrls: SiteUrls): IconActionItem {
        val label = Ui.strings.support()
        return createMenuItem(
            icon = Ui.icons.support(),
            label = label,
            url = siteUrls.aboutUs,
            track = Track.Support,
        )
    }

    /**
     * The click handler does nothing when url is null or no activity is present; otherwise it
     * navigates to a WebPageModel titled with the label and carrying the track value. The activity
     * is only tested for presence, never passed on.
     */
    fun createMenuItem(
        icon: DrawableRes,
        label: String,
        url: String?,
        track: Track,
    ): IconActionItem =
        IconActionItem(
            label,
            null,
            {
                url?.also { pageUrl ->
                    Ui.app().activity()?.also { _ ->
                        SpecHolder.INSTANCE.navigateTo(
                            WebPageModel(title = label, url = pageUrl, track = track),
                            null,
                        )
                    }
                }
            },
            icon,
        )
}
