/*
 * Maps the names the return detail page uses to the generated "Mon compte > Retours" string
 * getters and to icons in the shared IconRegistry. Each function returns its text unchanged, so
 * any placeholder in a format key is filled by the caller. Several names share one key, so
 * changing that key's text changes every name that reads it.
 */
package app.returns

import app.di2.Services
import app.strings.AndroidStringProvider
import app.strings.IconRegistry
import app.richtext.DrawableRes

/*
 * The texts and icons of a return's detail page (setDetail in ReturnDetailSetter.kt), under the names
 * the page uses: each is a "Mon compte > Retours" label, the same ones the create-return mode screen
 * shows for the same steps (com.misavo.screens.account.returns.ReturnModeLabels).
 */

// Refund line and help
fun AndroidStringProvider.refundToCardMessage(): String = monCompteRetoursCreationModeRemboursementModeCard()
/**
 * Any refund mode other than card shows the credits-mode text of the create-return flow.
 */
fun AndroidStringProvider.refundOtherMethodMessage(): String = monCompteRetoursCreationModeRemboursementModeCredits()
fun AndroidStringProvider.helpHeader(): String = monCompteRetoursDetailUneQuestionTitle()
fun AndroidStringProvider.moreInfoTitle(): String = monCompteRetoursDetailUneQuestionFAQ()
fun AndroidStringProvider.supportLinkLabel(): String = monCompteRetoursDetailUneQuestionDelaiDeRemboursement()
fun AndroidStringProvider.helpLinkLabel(): String = monCompteRetoursDetailUneQuestionEchangerUnArticle()
/**
 * Reads the same key as linkTitle below, so the contact link label and the link title always show
 * the same text.
 */
fun AndroidStringProvider.contactLinkLabel(): String = monCompteRetoursDetailUneQuestionMaPieceDefaut()
fun AndroidStringProvider.linkTitle(): String = monCompteRetoursDetailUneQuestionMaPieceDefaut()

// DHL pickup
fun AndroidStringProvider.pickupDateText(): String = monCompteRetoursDetailDHLRendezVousDateFormat()
/**
 * Unlike pickupDateText, this key has no format suffix and is shown as it is.
 */
fun AndroidStringProvider.pickupAddressTitle(): String = monCompteRetoursDetailDHLRendezVousPlace()
fun AndroidStringProvider.pickupStepTitle(): String = monCompteRetoursDetailEtapeRetourPickupAvecDateTitre()
/**
 * The text is returned raw, and the caller fills in the pickup date.
 */
fun AndroidStringProvider.pickupStepText(): String = monCompteRetoursDetailEtapeRetourPickupAvecDateContenuFormat()

// Steps shared by the modes
fun AndroidStringProvider.stepsHeader(): String = monCompteRetoursDetailCommentRenvoyerRetour()
/**
 * Reads the same key as stepsHeader, so the steps header and the return modes header cannot
 * differ.
 */
fun AndroidStringProvider.returnModesHeader(): String = monCompteRetoursDetailCommentRenvoyerRetour()
fun AndroidStringProvider.stepOneTitle(): String = monCompteRetoursDetailEtapeRetourEmballageTitre()
fun AndroidStringProvider.stepOneText(): String = monCompteRetoursDetailEtapeRetourEmballageContenu1()
/**
 * This is the second paragraph of the packaging step, shown under stepOneText.
 */
fun AndroidStringProvider.stepOneNote(): String = monCompteRetoursDetailEtapeRetourEmballageContenu2()
fun AndroidStringProvider.labelStepTitle(): String = monCompteRetoursDetailEtapeRetourEtiquetteTitre()
fun AndroidStringProvider.labelStepText(): String = monCompteRetoursDetailEtapeRetourEtiquetteContenu()
fun AndroidStringProvider.downloadLabelButton(): String = monCompteRetoursDetailEtapeRetourEtiquetteTelechargerCTA()
fun AndroidStringProvider.dropOffStepTitle(): String = monCompteRetoursDetailEtapeRetourDepotTitre()
fun AndroidStringProvider.lastStepTitle(): String = monCompteRetoursDetailEtapeRetourNeTardezPasTitre()
fun AndroidStringProvider.lastStepText(): String = monCompteRetoursDetailEtapeRetourNeTardezPasContenu()

// One section per mode
fun AndroidStringProvider.freeReturnTitle(): String = monCompteRetoursDetailModeRetourFreeTitre()
/**
 * The free-return info title and text read the keys explaining why a label is needed.
 */
fun AndroidStringProvider.freeReturnInfoTitle(): String = monCompteRetoursDetailEtapeRetourPourquoiEtiquetteTitre()
fun AndroidStringProvider.freeReturnInfoText(): String = monCompteRetoursDetailEtapeRetourPourquoiEtiquetteContenu()
fun AndroidStringProvider.freeDropOffText(): String = monCompteRetoursDetailEtapeRetourDepotLibreContenu()
fun AndroidStringProvider.freeDropOffLinkLabel(): String = monCompteRetoursDetailEtapeRetourDepotLibreAideCTA()
fun AndroidStringProvider.returnLabelTitle(): String = monCompteRetoursDetailModeRetourReturnLabelTitre()
/**
 * The key this reads names a different carrier than the function does, so callers get the key's
 * text.
 */
fun AndroidStringProvider.schneiderDropOffText(): String = monCompteRetoursDetailEtapeRetourDepotChronopostContenu()
/**
 * This is a format key returned unfilled, and the caller inserts the carrier's details.
 */
fun AndroidStringProvider.carrierDropOffText(): String = monCompteRetoursDetailEtapeRetourDepotExterneContenuFormat()
fun AndroidStringProvider.defaultDropOffText(): String = monCompteRetoursDetailEtapeRetourDepotPosteContenu()
fun AndroidStringProvider.storeReturnTitle(): String = monCompteRetoursDetailModeRetourStoreReturnTitre()

// Bottom of the page
fun AndroidStringProvider.additionalInformationHeader(): String = monCompteRetoursDetailVerifierTitle()
/**
 * The gift title and text reuse the item-selection tooltip keys of the create-return flow, not
 * detail-page keys.
 */
fun AndroidStringProvider.giftTitle(): String = monCompteRetoursCreationSelectionArticlesTooltipCadeauxTitre()
fun AndroidStringProvider.giftText(): String = monCompteRetoursCreationSelectionArticlesTooltipCadeauxBody()
/** The bottom action opens the cancel sheet. */
fun AndroidStringProvider.bottomActionLabel(): String = monCompteRetoursAnnuler()

/** The icons of the detail page: the stepper's (as on a returns list row) and the sections'. */
val Services.styles: IconRegistry get() = icons
/**
 * The three stepper icons are done, current and not done, in order from first to third step.
 */
fun IconRegistry.stepIndicatorFirstStyle(): DrawableRes = stepDoneReturnIcon
fun IconRegistry.stepIndicatorSecondStyle(): DrawableRes = stepCurrentReturnIcon
fun IconRegistry.stepIndicatorThirdStyle(): DrawableRes = stepNotDoneReturnIcon
/**
 * Unlike the stepper icons, which are properties, the section icon comes from a call on the
 * registry.
 */
fun IconRegistry.sectionStyle(): DrawableRes = sectionIcon()
