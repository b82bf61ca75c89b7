/*
 * Holds the app's drawable icons as fields and hands them out in two ways: by position through
 * ResourceGroup's numbered getEntry methods, and by screen-facing names that point at the same
 * fields. Both routes read the same stored instances, so a caller gets the identical DrawableRes
 * whichever name it uses. Most fields take their drawable from R.drawable constants, and four are
 * built from literal integers. Nothing is computed after construction, so the methods need no
 * particular call order.
 */
package app.strings

import android.app.Application
import app.richtext.DrawableRes
import com.octobre.android.R

// Registre des icônes de l'application
class IconRegistry(applicationContext: Application) : ResourceGroup {
    /**
     * Each icon is one DrawableRes built eagerly when the registry is constructed, so each icon is
     * one shared value for the registry's lifetime. ResourceGroup's numbered entries follow the
     * declaration order below.
     */
    val vegetableTanningIcon = DrawableRes(R.drawable.csr_vegetable_tanning)
    /**
     * Entry numbers are fixed by the getEntry methods that name each field. Moving a field leaves
     * its entry number unchanged, and a new field gets no entry until a method returning it is
     * written.
     */
    val avisIcon = DrawableRes(R.drawable.icn_avis)
    val veganIcon = DrawableRes(R.drawable.csr_vegan)
    val chevronDownIcon = DrawableRes(R.drawable.icn_chevron_down)
    val returnLocationIcon = DrawableRes(R.drawable.return_location)
    val journalTabOnIcon = DrawableRes(R.drawable.icn_tabb_journal_on)
    val settingIcon = DrawableRes(R.drawable.icn_setting)
    val franceIcon = DrawableRes(R.drawable.csr_france)
    val homeTabSelectedIcon = DrawableRes(R.drawable.icn_tabb_home_selected)
    val accountTabSelectedIcon = DrawableRes(R.drawable.icn_tabb_compte_selected)
    val volumeOnIcon = DrawableRes(R.drawable.icn_volum_on)
    val chromeFreeIcon = DrawableRes(R.drawable.csr_chrome_free)
    val alertInactiveIcon = DrawableRes(R.drawable.icn_alert_inactive)
    val organic100Icon = DrawableRes(R.drawable.csr_100p_organic)
    val chevronUpIcon = DrawableRes(R.drawable.icn_chevron_up)
    val stepCurrentReturnIcon = DrawableRes(R.drawable.step_current_return)
    val securityIcon = DrawableRes(R.drawable.icn_security)
    val stepNotDoneIcon = DrawableRes(R.drawable.step_notdone)
    val biodegradableLeatherIcon = DrawableRes(R.drawable.csr_biodegradable_leather)
    val localizationIcon = DrawableRes(R.drawable.icn_localization)
    val volumeOffIcon = DrawableRes(R.drawable.icn_volum_off)
    val whatsappIcon = DrawableRes(R.drawable.ic_whatsapp)
    val chevronRightIcon = DrawableRes(R.drawable.icn_chevron_right)
    val accountTabUnselectedIcon = DrawableRes(R.drawable.icn_tabb_compte_unselected)
    val nickelFreeIcon = DrawableRes(R.drawable.csr_nickel_free)
    val expandMinusIcon = DrawableRes(R.drawable.icn_expand_minus)
    val europeanUnionIcon = DrawableRes(R.drawable.csr_european_union)
    val gotsCertifiedIcon = DrawableRes(R.drawable.csr_gots_certified)
    val auditedFactoryIcon = DrawableRes(R.drawable.csr_audited_factory)
    val totebagTabUnselectedIcon = DrawableRes(R.drawable.icn_tabb_totebag_unselected)
    val pinPkgSelectedIcon = DrawableRes(R.drawable.pin_pkg_selected)
    val fscIcon = DrawableRes(R.drawable.csr_fsc)
    val helpIcon = DrawableRes(R.drawable.icn_help)
    val mailSmallIcon = DrawableRes(R.drawable.icn_mail_small)
    val wishlistOnIcon = DrawableRes(R.drawable.icn_wishlist_on)
    val packagingIcon = DrawableRes(R.drawable.icn_emballage)
    val oekoTexIcon = DrawableRes(R.drawable.csr_oeko_tex_certified)
    val roadTransportIcon = DrawableRes(R.drawable.csr_road_transport)
    val expandPlusIcon = DrawableRes(R.drawable.icn_expand_plus)
    val organicMaterialsIcon = DrawableRes(R.drawable.csr_organic_materials)
    val natural100Icon = DrawableRes(R.drawable.csr_100p_natural)
    val recycled100Icon = DrawableRes(R.drawable.csr_100p_recycled)
    val alertActiveIcon = DrawableRes(R.drawable.icn_alert_active)
    val naturalMaterialIcon = DrawableRes(R.drawable.csr_natural_material)
    val addSmallIcon = DrawableRes(R.drawable.icn_add_small)
    val exitIcon = DrawableRes(R.drawable.icn_exit)
    val stepDoneIcon = DrawableRes(R.drawable.step_done)
    val stepCurrentIcon = DrawableRes(R.drawable.step_current)
    val sustainableMaterialIcon = DrawableRes(R.drawable.csr_sustainable_material)
    val recycledMaterialsIcon = DrawableRes(R.drawable.csr_recycled_materials)
    val pinPkgUnselectedIcon = DrawableRes(R.drawable.pin_pkg_unselected)
    val stepNotDoneReturnIcon = DrawableRes(R.drawable.step_notdone_return)
    val recycledPackagingIcon = DrawableRes(R.drawable.csr_recycled_packaging)
    val paymentIcon = DrawableRes(R.drawable.icn_paiement)
    val plasticFreeIcon = DrawableRes(R.drawable.csr_plastic_free)
    val emailIcon = DrawableRes(R.drawable.ic_email)
    val blueFishIcon = DrawableRes(R.drawable.poissons_bleus)
    val homeTabUnselectedIcon = DrawableRes(R.drawable.icn_tabb_home_unselected)
    val currencyIcon = DrawableRes(R.drawable.icn_devise)
    val stepDoneReturnIcon = DrawableRes(R.drawable.step_done_return)
    val yellowFishIcon = DrawableRes(R.drawable.poissons_jaunes)
    val filtersIcon = DrawableRes(R.drawable.icn_filtres)
    val wishlistIcon = DrawableRes(R.drawable.icn_wishlist)
    val shareIcon = DrawableRes(R.drawable.icn_share)
    val addressIcon = DrawableRes(R.drawable.icn_adresse)
    val redFishIcon = DrawableRes(R.drawable.poissons_rouges)
    val infoIcon = DrawableRes(R.drawable.icn_infos)
    /**
     * These four pass a literal integer to DrawableRes instead of an R.drawable constant, and each
     * field is named after its integer. Changing an id therefore also means renaming the field and
     * every getEntry and alias that returns it.
     */
    val icon2131231105 = DrawableRes(2131231105)
    val icon2131231192 = DrawableRes(2131231192)
    val icon2131231104 = DrawableRes(2131231104)
    val icon2131231113 = DrawableRes(2131231113)
    val historyIcon = DrawableRes(R.drawable.icn_history)
    val eshopTabOffIcon = DrawableRes(R.drawable.icn_tabb_eshop_off)
    val eshopTabOnIcon = DrawableRes(R.drawable.icn_tabb_eshop_on)

    // ResourceGroup: entry N is the N-th icon above.
    override fun getEntry0() = vegetableTanningIcon
    /**
     * For example, getEntry1 returns avisIcon, the second field, and getEntry21 returns
     * whatsappIcon, the twenty-second field, which chatIcon also returns.
     */
    override fun getEntry1() = avisIcon
    override fun getEntry2() = veganIcon
    override fun getEntry3() = chevronDownIcon
    override fun getEntry4() = returnLocationIcon
    override fun getEntry5() = journalTabOnIcon
    override fun getEntry6() = settingIcon
    override fun getEntry7() = franceIcon
    /**
     * Entries 8 and 9 are the selected home and account tab icons that homeSelected() and
     * accountSelected() return.
     */
    override fun getEntry8() = homeTabSelectedIcon
    override fun getEntry9() = accountTabSelectedIcon
    override fun getEntry10() = volumeOnIcon
    override fun getEntry11() = chromeFreeIcon
    override fun getEntry12() = alertInactiveIcon
    override fun getEntry13() = organic100Icon
    override fun getEntry14() = chevronUpIcon
    override fun getEntry15() = stepCurrentReturnIcon
    override fun getEntry16() = securityIcon
    override fun getEntry17() = stepNotDoneIcon
    override fun getEntry18() = biodegradableLeatherIcon
    override fun getEntry19() = localizationIcon
    override fun getEntry20() = volumeOffIcon
    override fun getEntry21() = whatsappIcon
    override fun getEntry22() = chevronRightIcon
    override fun getEntry23() = accountTabUnselectedIcon
    override fun getEntry24() = nickelFreeIcon
    override fun getEntry25() = expandMinusIcon
    override fun getEntry26() = europeanUnionIcon
    override fun getEntry27() = gotsCertifiedIcon
    override fun getEntry28() = auditedFactoryIcon
    override fun getEntry29() = totebagTabUnselectedIcon
    override fun getEntry30() = pinPkgSelectedIcon
    override fun getEntry31() = fscIcon
    override fun getEntry32() = helpIcon
    override fun getEntry33() = mailSmallIcon
    override fun getEntry34() = wishlistOnIcon
    override fun getEntry35() = packagingIcon
    override fun getEntry36() = oekoTexIcon
    override fun getEntry37() = roadTransportIcon
    override fun getEntry38() = expandPlusIcon
    override fun getEntry39() = organicMaterialsIcon
    override fun getEntry40() = natural100Icon
    override fun getEntry41() = recycled100Icon
    override fun getEntry42() = alertActiveIcon
    override fun getEntry43() = naturalMaterialIcon
    override fun getEntry44() = addSmallIcon
    override fun getEntry45() = exitIcon
    override fun getEntry46() = stepDoneIcon
    override fun getEntry47() = stepCurrentIcon
    override fun getEntry48() = sustainableMaterialIcon
    override fun getEntry49() = recycledMaterialsIcon
    override fun getEntry50() = pinPkgUnselectedIcon
    override fun getEntry51() = stepNotDoneReturnIcon
    override fun getEntry52() = recycledPackagingIcon
    override fun getEntry53() = paymentIcon
    override fun getEntry54() = plasticFreeIcon
    override fun getEntry55() = emailIcon
    override fun getEntry56() = blueFishIcon
    override fun getEntry57() = homeTabUnselectedIcon
    override fun getEntry58() = currencyIcon
    override fun getEntry59() = stepDoneReturnIcon
    override fun getEntry60() = yellowFishIcon
    override fun getEntry61() = filtersIcon
    override fun getEntry62() = wishlistIcon
    override fun getEntry63() = shareIcon
    override fun getEntry64() = addressIcon
    override fun getEntry65() = redFishIcon
    override fun getEntry66() = infoIcon
    /**
     * Entries 67 to 70 are the four literal-id fields, also served as eCardSelected(),
     * pauseIcon(), eCard() and playIcon() in that order, so the e-card pair is not adjacent in
     * entry order.
     */
    override fun getEntry67() = icon2131231105
    override fun getEntry68() = icon2131231192
    override fun getEntry69() = icon2131231104
    override fun getEntry70() = icon2131231113
    override fun getEntry71() = historyIcon
    /**
     * Entries 72 and 73 are the same instances that catalog() and catalogSelected() return.
     */
    override fun getEntry72() = eshopTabOffIcon
    override fun getEntry73() = eshopTabOnIcon

    // The icons under the names screens ask for.
    fun account() = accountTabUnselectedIcon
    /**
     * account() and getIcon1 both return accountTabUnselectedIcon, the same instance as
     * getEntry23.
     */
    fun accountSelected() = accountTabSelectedIcon
    fun home() = homeTabUnselectedIcon
    fun homeSelected() = homeTabSelectedIcon
    fun catalog() = eshopTabOffIcon
    fun catalogSelected() = eshopTabOnIcon
    /**
     * basket() and journal() have no selected partner among these names, and journal() gives the
     * on-state tab drawable, entry 5.
     */
    fun basket() = totebagTabUnselectedIcon
    fun journal() = journalTabOnIcon
    // The e-card tab pair is only known by raw id (off, on).
    fun eCard() = icon2131231104
    fun eCardSelected() = icon2131231105
    fun alertIcon() = alertInactiveIcon
    /**
     * accountIcon(), menuStyle() and contactIcon all return helpIcon (entry 32), so swapping that
     * field's drawable changes every screen that uses any of the three names.
     */
    fun accountIcon() = helpIcon
    fun menuStyle() = helpIcon
    fun menuIcon() = settingIcon
    fun newEmptyPayload() = exitIcon
    fun sectionIcon() = returnLocationIcon
    // Gift message form: open, closed.
    fun getSelectedIcon() = chevronUpIcon
    /**
     * getDefaultIcon() and iconChecked return the same chevronDownIcon, just as getSelectedIcon()
     * and iconOpenChecked share chevronUpIcon.
     */
    fun getDefaultIcon() = chevronDownIcon
    // Option selector: navigates, open or closed, with or without a selection.
    val icon get() = chevronRightIcon
    /**
     * Each getter reads the stored field on every access and creates nothing. The mapping runs
     * chevron right to navigate, chevron up or down when open or closed with a selection, and
     * minus or plus when open or closed without one.
     */
    val iconOpenChecked get() = chevronUpIcon
    val iconChecked get() = chevronDownIcon
    val iconOpenUnchecked get() = expandMinusIcon
    val iconUnchecked get() = expandPlusIcon
    // Video controls (raw ids).
    fun playIcon() = icon2131231113
    fun pauseIcon() = icon2131231192
    // Video sound: muted while collapsed, on while expanded.
    fun collapsedLabel() = volumeOffIcon
    fun expandedLabel() = volumeOnIcon
    /**
     * actionIcon() and newEmptyPayload() return the same exitIcon, entry 45.
     */
    fun actionIcon() = exitIcon
    fun giftIcon() = packagingIcon
    /**
     * callIcon reads emailIcon (entry 55) and chatIcon reads whatsappIcon (entry 21).
     */
    val callIcon get() = emailIcon
    val chatIcon get() = whatsappIcon
    val contactIcon get() = helpIcon
    // Account settings menu: personal info, payment cards, addresses, country, notifications,
    // terms, privacy.
    fun getIcon1() = accountTabUnselectedIcon
    fun getIcon2() = paymentIcon
    fun getIcon3() = addressIcon
    /**
     * getIcon4 for the country row reads currencyIcon, and getIcon5 reads settingIcon, the same
     * field that menuIcon() returns.
     */
    fun getIcon4() = currencyIcon
    fun getIcon5() = settingIcon
    fun getIcon6() = infoIcon
    /**
     * getIcon6 and getIcon7 are entries 66 and 16, so the menu order here differs from entry
     * order.
     */
    fun getIcon7() = securityIcon
}
