package app.strings

import android.app.Application
import app.richtext.DrawableRes
import com.octobre.android.R

// Registre des icônes de l'application
class IconRegistry(applicationContext: Application) : ResourceGroup {
    /**
     * Every member overrides a ResourceGroup property with one DrawableRes built eagerly when the
     * registry is constructed, so each icon is one shared value for the registry's lifetime; none
     * reads another, so declaration order carries no meaning.
     */
    override val vegetableTanningIcon = DrawableRes(R.drawable.csr_vegetable_tanning)
    override val avisIcon = DrawableRes(R.drawable.icn_avis)
    override val veganIcon = DrawableRes(R.drawable.csr_vegan)
    override val chevronDownIcon = DrawableRes(R.drawable.icn_chevron_down)
    override val returnLocationIcon = DrawableRes(R.drawable.return_location)
    /**
     * Tab icons come in pairs (on/off or selected/unselected); when a tab's artwork changes,
     * update both states of that tab together so switching tabs never mixes styles.
     */
    override val journalTabOnIcon = DrawableRes(R.drawable.icn_tabb_journal_on)
    override val settingIcon = DrawableRes(R.drawable.icn_setting)
    override val franceIcon = DrawableRes(R.drawable.csr_france)
    override val homeTabSelectedIcon = DrawableRes(R.drawable.icn_tabb_home_selected)
    override val accountTabSelectedIcon = DrawableRes(R.drawable.icn_tabb_compte_selected)
    override val volumeOnIcon = DrawableRes(R.drawable.icn_volum_on)
    override val chromeFreeIcon = DrawableRes(R.drawable.csr_chrome_free)
    override val alertInactiveIcon = DrawableRes(R.drawable.icn_alert_inactive)
    override val organic100Icon = DrawableRes(R.drawable.csr_100p_organic)
    override val chevronUpIcon = DrawableRes(R.drawable.icn_chevron_up)
    /**
     * Step icons form done, current and not-done states, each mirrored by a return variant; keep
     * the two sets matching when one is replaced.
     */
    override val stepCurrentReturnIcon = DrawableRes(R.drawable.step_current_return)
    override val securityIcon = DrawableRes(R.drawable.icn_security)
    override val stepNotDoneIcon = DrawableRes(R.drawable.step_notdone)
    override val biodegradableLeatherIcon = DrawableRes(R.drawable.csr_biodegradable_leather)
    override val localizationIcon = DrawableRes(R.drawable.icn_localization)
    override val volumeOffIcon = DrawableRes(R.drawable.icn_volum_off)
    override val whatsappIcon = DrawableRes(R.drawable.ic_whatsapp)
    override val chevronRightIcon = DrawableRes(R.drawable.icn_chevron_right)
    override val accountTabUnselectedIcon = DrawableRes(R.drawable.icn_tabb_compte_unselected)
    override val nickelFreeIcon = DrawableRes(R.drawable.csr_nickel_free)
    override val expandMinusIcon = DrawableRes(R.drawable.icn_expand_minus)
    override val europeanUnionIcon = DrawableRes(R.drawable.csr_european_union)
    override val gotsCertifiedIcon = DrawableRes(R.drawable.csr_gots_certified)
    override val auditedFactoryIcon = DrawableRes(R.drawable.csr_audited_factory)
    override val totebagTabUnselectedIcon = DrawableRes(R.drawable.icn_tabb_totebag_unselected)
    override val pinPkgSelectedIcon = DrawableRes(R.drawable.pin_pkg_selected)
    override val fscIcon = DrawableRes(R.drawable.csr_fsc)
    override val helpIcon = DrawableRes(R.drawable.icn_help)
    override val mailSmallIcon = DrawableRes(R.drawable.icn_mail_small)
    override val wishlistOnIcon = DrawableRes(R.drawable.icn_wishlist_on)
    /**
     * Property names follow the interface, not the drawable file names (packagingIcon maps to
     * icn_emballage), so search by resource name when tracing an icon to its file.
     */
    override val packagingIcon = DrawableRes(R.drawable.icn_emballage)
    override val oekoTexIcon = DrawableRes(R.drawable.csr_oeko_tex_certified)
    override val roadTransportIcon = DrawableRes(R.drawable.csr_road_transport)
    override val expandPlusIcon = DrawableRes(R.drawable.icn_expand_plus)
    override val organicMaterialsIcon = DrawableRes(R.drawable.csr_organic_materials)
    override val natural100Icon = DrawableRes(R.drawable.csr_100p_natural)
    override val recycled100Icon = DrawableRes(R.drawable.csr_100p_recycled)
    override val alertActiveIcon = DrawableRes(R.drawable.icn_alert_active)
    override val naturalMaterialIcon = DrawableRes(R.drawable.csr_natural_material)
    override val addSmallIcon = DrawableRes(R.drawable.icn_add_small)
    override val exitIcon = DrawableRes(R.drawable.icn_exit)
    override val stepDoneIcon = DrawableRes(R.drawable.step_done)
    override val stepCurrentIcon = DrawableRes(R.drawable.step_current)
    override val sustainableMaterialIcon = DrawableRes(R.drawable.csr_sustainable_material)
    override val recycledMaterialsIcon = DrawableRes(R.drawable.csr_recycled_materials)
    override val pinPkgUnselectedIcon = DrawableRes(R.drawable.pin_pkg_unselected)
    override val stepNotDoneReturnIcon = DrawableRes(R.drawable.step_notdone_return)
    override val recycledPackagingIcon = DrawableRes(R.drawable.csr_recycled_packaging)
    override val paymentIcon = DrawableRes(R.drawable.icn_paiement)
    override val plasticFreeIcon = DrawableRes(R.drawable.csr_plastic_free)
    override val emailIcon = DrawableRes(R.drawable.ic_email)
    override val blueFishIcon = DrawableRes(R.drawable.poissons_bleus)
    override val homeTabUnselectedIcon = DrawableRes(R.drawable.icn_tabb_home_unselected)
    override val currencyIcon = DrawableRes(R.drawable.icn_devise)
    override val stepDoneReturnIcon = DrawableRes(R.drawable.step_done_return)
    override val yellowFishIcon = DrawableRes(R.drawable.poissons_jaunes)
    override val filtersIcon = DrawableRes(R.drawable.icn_filtres)
    override val wishlistIcon = DrawableRes(R.drawable.icn_wishlist)
    override val shareIcon = DrawableRes(R.drawable.icn_share)
    override val addressIcon = DrawableRes(R.drawable.icn_adresse)
    override val redFishIcon = DrawableRes(R.drawable.poissons_rouges)
    override val infoIcon = DrawableRes(R.drawable.icn_infos)
    /**
     * Unlike the rest, these four pass literal ids instead of R.drawable references, so the
     * compiler ties them to no named resource; they stay correct only while the generated resource
     * table assigns these same numbers.
     */
    override val icon2131231105 = DrawableRes(2131231105)
    override val icon2131231192 = DrawableRes(2131231192)
    override val icon2131231104 = DrawableRes(2131231104)
    override val icon2131231113 = DrawableRes(2131231113)
    override val historyIcon = DrawableRes(R.drawable.icn_history)
    override val eshopTabOffIcon = DrawableRes(R.drawable.icn_tabb_eshop_off)
    override val eshopTabOnIcon = DrawableRes(R.drawable.icn_tabb_eshop_on)
}
