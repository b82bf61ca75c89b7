package com.misavo.app

import app.di2.Services
import app.strings.AndroidStringProvider

/**
 * Entry points the shop pages use: [strings] (the product page's labels, read from the app's
 * label set) and [views] (the product page's view factory, built on Services.primaryService).
 */
object App {
    val strings: ProductStrings get() = ProductStrings(Services.labels)
    val views: ProductViews get() = ProductViews
}

/**
 * The product page's labels, each read from the app's label set when asked for. The app's product
 * model has no lining, trims, padding, upper or sole data, so those composition lines never show;
 * their labels fall back to the composition label.
 */
class ProductStrings(private val labels: AndroidStringProvider) {
    val linkSectionTitle: String get() = labels.eShopRechercheDerniersArticlesVus()
    val guideTitle: String get() = labels.eShopProduitGuideTailles()
    val descriptionTitle: String get() = labels.eShopProduitDescription()
    val detailsTitle: String get() = labels.eShopProduitDetailsComposition()
    val deliveryTitle: String get() = labels.eShopProduitLivraisonRetours()
    val behindLabelTitle: String get() = labels.eShopProduitDerriereEtiquette()
    val descriptionNoteLabel: String get() = labels.eShopProduitDetailsCompositionConseil()
    val compositionSectionTitle: String get() = labels.eShopProduitDetailsCompositionEnv()
    val compositionTitle: String get() = labels.eShopProduitDetailsComposition()
    val fabricLabel: String get() = labels.eShopProduitDetailsCompositionEnvTracabiliteTissu()
    val liningLabel: String get() = compositionTitle
    val trimsLabel: String get() = compositionTitle
    val paddingLabel: String get() = compositionTitle
    val upperLabel: String get() = compositionTitle
    val soleLabel: String get() = compositionTitle
    val ecoTitle: String get() = labels.eShopProduitDetailsCompositionEnvCaracteristiques()
    /** "<recycling label> : <n>%", filled with String.format. */
    val recycledPercentageFormat: String get() = labels.eShopProduitDetailsCompositionEnvCaracteristiquesRecyclage() + " : %d%%"
    val certifiedLabel: String get() = labels.eShopProduitDetailsCompositionEnvCaracteristiquesMicroplastique()
    val packagingTitle: String get() = labels.eShopProduitDetailsCompositionEnvEmballages()
    val packagingText: String get() = labels.eShopProduitDetailsCompositionEnvEmballagesMessage()
    val additionalInfoLabel: String get() = labels.eShopProduitFabrique()
    val preorderShippingLabel: String get() = labels.eShopProduitCTAPreCommanderExpedition()
    val addToBagLabel: String get() = labels.eShopProduitCTAAjoutPanier()
    val expressLabel: String get() = labels.eShopProduitCTACommander()
    val alertLabel: String get() = labels.eShopProduitCTAAlerter()
    val otherBasketLabel: String get() = labels.eShopProduitCTAAutrePanier()
    val addToBagError: String get() = labels.eShopProduitAjoutPanierErreur()
    val alertError: String get() = labels.eShopProduitAjoutAlerteErreur()

    /** Traceability labels, in the order of the variant's countries. */
    val weavingLabel: String get() = labels.eShopProduitDetailsCompositionEnvTracabiliteTissu()
    val dyeingLabel: String get() = labels.eShopProduitDetailsCompositionEnvTracabiliteTeinture()
    val finishLabel: String get() = labels.eShopProduitDetailsCompositionEnvTracabiliteFinition()
    val assemblyLabel: String get() = labels.eShopProduitDetailsCompositionEnvTracabiliteAssemblage()
    val quiltingLabel: String get() = labels.eShopProduitDetailsCompositionEnvTracabilitePiquage()
    val manufacturingLabel: String get() = labels.eShopProduitDetailsCompositionEnvTracabiliteFabrication()
}
