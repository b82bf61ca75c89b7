/*
 * Gives the return mode screen each of its texts as an extension function on ComponentContract,
 * and each function reads one label getter from Services.strings. No body uses the receiver; it
 * only limits where the functions can be called. Because labels is a getter, Services.strings is
 * read afresh on every call rather than kept from first use. The groups follow the screen: DHL
 * pickup, steps shared by the modes, drop-off options, then refund and free-item texts.
 */
package com.misavo.screens.account.returns

import app.di2.ComponentContract
import app.di2.Services

/*
 * The texts of the return mode screen (CreateReturnSelectReturnModeScreen), read through the
 * session service as that screen does: each is a "Mon compte > Retours" label.
 */
private val labels get() = Services.strings

// DHL pickup
fun ComponentContract.pickupTitle(): String = labels.monCompteRetoursDetailDhlTitle()
/**
 * Returned as stored, so any placeholder in the format is filled by the caller, not here;
 * returnNumberFormat and optionTitleFormat behave the same way.
 */
fun ComponentContract.pickupDateFormat(): String = labels.monCompteRetoursDetailDHLRendezVousDateFormat()
fun ComponentContract.pickupAddressTitle(): String = labels.monCompteRetoursDetailDHLRendezVousPlace()
/**
 * Reads the same label as dropOffTitle, so the two titles stay identical unless one of them is
 * pointed at another getter.
 */
fun ComponentContract.pickupStepsTitle(): String = labels.monCompteRetoursDetailCommentRenvoyerRetour()
fun ComponentContract.pickupStepTitle(): String = labels.monCompteRetoursDetailEtapeRetourPickupSansDateTitre()
fun ComponentContract.pickupStepText(): String = labels.monCompteRetoursDetailEtapeRetourPickupSansDateContenu()

// Steps shared by the modes
fun ComponentContract.packStepTitle(): String = labels.monCompteRetoursDetailEtapeRetourEmballageTitre()
fun ComponentContract.packStepText(): String = labels.monCompteRetoursDetailEtapeRetourEmballageContenu1()
/**
 * Second content label of the packing step; packStepText reads the first.
 */
fun ComponentContract.packStepNote(): String = labels.monCompteRetoursDetailEtapeRetourEmballageContenu2()
fun ComponentContract.labelStepTitle(): String = labels.monCompteRetoursDetailEtapeRetourEtiquetteTitre()
fun ComponentContract.labelStepText(): String = labels.monCompteRetoursDetailEtapeRetourEtiquetteContenu()
fun ComponentContract.printLabelButton(): String = labels.monCompteRetoursDetailEtapeRetourEtiquetteTelechargerCTA()
fun ComponentContract.dropOffStepTitle(): String = labels.monCompteRetoursDetailEtapeRetourDepotTitre()
fun ComponentContract.sendStepTitle(): String = labels.monCompteRetoursDetailEtapeRetourNeTardezPasTitre()
fun ComponentContract.sendStepText(): String = labels.monCompteRetoursDetailEtapeRetourNeTardezPasContenu()
fun ComponentContract.returnNumberFormat(): String = labels.monCompteRetoursDetailRetourNumeroFormat()
fun ComponentContract.returnAddressText(): String = labels.monCompteRetoursDetailEtapeRetourDepotPosteContenu()

// Drop-off options ("Option %d : ...")
fun ComponentContract.dropOffTitle(): String = labels.monCompteRetoursDetailCommentRenvoyerRetour()
fun ComponentContract.optionTitleFormat(): String = labels.monCompteRetoursDetailModeRetourOptionFormat()
fun ComponentContract.dropOffOptionTitle(): String = labels.monCompteRetoursDetailModeRetourReturnLabelTitre()
fun ComponentContract.shopOptionTitle(): String = labels.monCompteRetoursDetailModeRetourStoreReturnTitre()
fun ComponentContract.freeDropOffOptionTitle(): String = labels.monCompteRetoursDetailModeRetourFreeTitre()
fun ComponentContract.freeInfoTitle(): String = labels.monCompteRetoursDetailEtapeRetourPourquoiEtiquetteTitre()
fun ComponentContract.freeInfoText(): String = labels.monCompteRetoursDetailEtapeRetourPourquoiEtiquetteContenu()
fun ComponentContract.freeInfoLink(): String = labels.monCompteRetoursDetailUneQuestionFAQ()
fun ComponentContract.freeDropOffStepText(): String = labels.monCompteRetoursDetailEtapeRetourDepotLibreContenu()
fun ComponentContract.freeDropOffButton(): String = labels.monCompteRetoursDetailEtapeRetourDepotLibreAideCTA()

// Refund and free items
fun ComponentContract.cardRefundText(): String = labels.monCompteRetoursCreationModeRemboursementModeCard()
/**
 * Reads the credits label of the refund-mode step, while cardRefundText reads its card label.
 */
fun ComponentContract.otherRefundText(): String = labels.monCompteRetoursCreationModeRemboursementModeCredits()
/**
 * These two read item-selection tooltip labels, not return-mode labels, though the return mode
 * screen asks for them.
 */
fun ComponentContract.freeItemsTitle(): String = labels.monCompteRetoursCreationSelectionArticlesTooltipCadeauxTitre()
fun ComponentContract.freeItemsText(): String = labels.monCompteRetoursCreationSelectionArticlesTooltipCadeauxBody()
