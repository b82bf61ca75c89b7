package app.strings

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.octobre.android.R

/**
 * Implements LabelSet on top of Android string resources. It takes an Application rather than any
 * Context, so holding it for the provider's lifetime cannot keep an Activity alive. Strings come
 * from the Application's resources and follow its configuration, not any per-Activity override.
 */
class AndroidStringProvider(applicationContext: Application): LabelSet {
    /**
     * Exposed as a plain field so Java callers read it directly instead of through a getter.
     */
    @JvmField
    val context: Context = applicationContext
    /**
     * Reads the resource on every call with no caching, so the text follows the current
     * configuration each time. getString throws Resources.NotFoundException for an id with no
     * string resource. Any styling spans in the resource are dropped, so callers get plain text.
     */
    fun getStringById(id: Int): String = context.getString(id)

    // Resolves a string resource by its resource name; null when no such resource exists.
    @SuppressLint("DiscouragedApi")
    override operator fun get(key: String): String? {
        // Lookup by name goes through the resource table at run time, which is slower than a
        // compiled R.string id; this is why the lint warning is suppressed. The key must be the
        // exact, case-sensitive resource name, for example "Transverse_Valider", not the method
        // name "transverseValider".
        val id = context.resources.getIdentifier(key, "string", context.packageName)
        // getIdentifier returns 0 when nothing matches, including for an empty or misspelled key.
        // Only a positive id is passed on, so a miss gives null instead of throwing.
        return if (id > 0) getStringById(id) else null
    }

    /**
     * Each override maps one LabelSet member to one compiled R.string id. A removed or renamed
     * resource breaks the build here, while the same change only makes get(key) return null at run
     * time. No format arguments are applied anywhere below, so placeholder text comes back
     * unfilled for the caller to format.
     */
    override fun monCompteParametresModePaiementExpireLe(): String = getStringById(R.string.MonCompte_Parametres_ModePaiement_ExpireLe)
    override fun eShopProduitCTAPreCommanderExpedition(): String  = getStringById(R.string.EShop_Produit_CTA_PreCommander_Expedition)
    override fun personnalisationMessageSaisiePlaceholder(): String  = getStringById(R.string.Personnalisation_Message_Saisie_Placeholder)
    override fun monCompteParametresReductionsCartesNumero(): String  = getStringById(R.string.MonCompte_Parametres_Reductions_Cartes_Numero)
    override fun monCompteRetoursDetailUneQuestionTitle(): String  = getStringById(R.string.MonCompte_Retours_Detail_UneQuestion_Title)
    override fun monCompteParametresAdressesNomAdresse(): String  = getStringById(R.string.MonCompte_Parametres_Adresses_NomAdresse)
    override fun monCompteParametresInfoPersoNom(): String  = getStringById(R.string.MonCompte_Parametres_InfoPerso_Nom)
    override fun panierDemainOption(): String  = getStringById(R.string.Panier_Demain_Option)
    override fun monCompteRetoursDeclared(): String  = getStringById(R.string.MonCompte_Retours_declared)
    override fun panierEcarteDeLaPart(): String  = getStringById(R.string.Panier_Ecarte_DeLaPart)
    override fun personnalisationAjouterErreur(): String  = getStringById(R.string.Personnalisation_Ajouter_Erreur)
    /**
     * Returned as the raw template; no arguments are applied here, so any placeholders are filled
     * by the caller.
     */
    override fun monCompteRetoursDetailRetourNumeroFormat(): String  = getStringById(R.string.MonCompte_Retours_Detail_RetourNumeroFormat)
    override fun monCompteRetoursCreationSelectionArticlesNonRetournablesTitre(): String  = getStringById(R.string.MonCompte_Retours_Creation_SelectionArticles_NonRetournablesTitre)
    override fun panierEcarteOfferteA(): String  = getStringById(R.string.Panier_Ecarte_OfferteA)
    override fun panierOffertsDansCommande(): String  = getStringById(R.string.Panier_OffertsDansCommande)
    override fun monCompteParametresReductionsCartesEmail(): String  = getStringById(R.string.MonCompte_Parametres_Reductions_Cartes_Email)
    override fun monCompteParametresReductions(): String  = getStringById(R.string.MonCompte_Parametres_Reductions)
    override fun panierSuppressionAnnuler(): String  = getStringById(R.string.Panier_Suppression_Annuler)
    /**
     * The resource name keeps the spelling "Paremetres", so a get(key) lookup for this text must
     * use that spelling too.
     */
    override fun monCompteParemetresInfoPersoMiseAJourOK(): String  = getStringById(R.string.MonCompte_Paremetres_InfoPerso_MiseAJourOK)
    override fun monCompteParametresAdressesSociete(): String  = getStringById(R.string.MonCompte_Parametres_Adresses_Societe)
    override fun eShopProduitDetailsCompositionEnvTracabilitePiquage(): String  = getStringById(R.string.EShop_Produit_DetailsComposition_Env_Tracabilite_Piquage)
    /**
     * This resource name uses lowercase "detail", "verifier" and "title", unlike most
     * "MonCompte_Retours_Detail_" names. Name lookups are case-sensitive, so get(key) needs this
     * exact casing.
     */
    override fun monCompteRetoursDetailVerifierTitle(): String  = getStringById(R.string.MonCompte_Retours_detail_verifier_title)
    override fun transverseValider(): String  = getStringById(R.string.Transverse_Valider)
    override fun monCompteParametresAdressesNomAdresseErreur(): String  = getStringById(R.string.MonCompte_Parametres_Adresses_NomAdresseErreur)
    override fun monCompteParametresInfoPersoNumeroTel(): String  = getStringById(R.string.MonCompte_Parametres_InfoPerso_NumeroTel)
    override fun monCompteRetoursDetailEtapeRetourEmballageContenu2(): String  = getStringById(R.string.MonCompte_Retours_Detail_EtapeRetour_Emballage_Contenu2)
    override fun panierMotCommandeFormCaracteres(): String  = getStringById(R.string.Panier_MotCommande_Form_Caracteres)
    override fun monCompteRetoursDetailEtapeRetourDepotLibreContenu(): String  = getStringById(R.string.MonCompte_Retours_Detail_EtapeRetour_DepotLibre_Contenu)
    override fun monCompteMesCommandes(): String  = getStringById(R.string.MonCompte_MesCommandes)
    override fun eShopProduitDetailsComposition(): String  = getStringById(R.string.EShop_Produit_DetailsComposition)
    override fun monCompteRetoursCreationChoixCommandeTitre(): String  = getStringById(R.string.MonCompte_Retours_Creation_ChoixCommande_Titre)
    override fun monCompteRetoursCreationModeRetourNomEtape(): String  = getStringById(R.string.MonCompte_Retours_Creation_ModeRetour_NomEtape)
    override fun monCompteParametresInfoPersoPrenom(): String  = getStringById(R.string.MonCompte_Parametres_InfoPerso_Prenom)
    override fun monCompteRetoursAnnuler(): String  = getStringById(R.string.MonCompte_Retours_annuler)
    override fun monCompteParametresAdressesGenreM(): String  = getStringById(R.string.MonCompte_Parametres_Adresses_Genre_M)
    override fun tunnelEtape2ModeLivraisonAdresseDeFacturationTitre(): String  = getStringById(R.string.Tunnel_Etape2_ModeLivraison_AdresseDeFacturation_Titre)
    override fun monCompteParametresInfoPersoOptInClasseVerteDesc(): String  = getStringById(R.string.MonCompte_Parametres_InfoPerso_OptInClasseVerteDesc)
    override fun monCompteParametresAdressesAdresse(): String  = getStringById(R.string.MonCompte_Parametres_Adresses_Adresse)
    override fun panierRecapitulatifReductionSelectionAvoirTitre(): String  = getStringById(R.string.Panier_Recapitulatif_Reduction_Selection_Avoir_Titre)
    override fun monCompteTitre(): String  = getStringById(R.string.MonCompte_Titre)
    override fun tunnelEtape2PointRelaisRecherche(): String  = getStringById(R.string.Tunnel_Etape2_PointRelais_Recherche)
    override fun monCompteRetoursDetailModeRetourStoreReturnFerme(): String  = getStringById(R.string.MonCompte_Retours_Detail_ModeRetour_StoreReturn_Ferme)
    override fun panierRecapitulatifReductionSelectionCodePromoLabel(): String  = getStringById(R.string.Panier_Recapitulatif_Reduction_Selection_CodePromo_Label)
    override fun monCompteMesInfosAdressesSocieteErreur(): String  = getStringById(R.string.MonCompte_MesInfos_Adresses_SocieteErreur)
    override fun transverseMiseAJourCTA(): String  = getStringById(R.string.Transverse_MiseAJour_CTA)
    override fun monCompteRetoursCreationSelectionArticlesSelectionnezMotifCTA(): String  = getStringById(R.string.MonCompte_Retours_Creation_SelectionArticles_SelectionnezMotifCTA)
    /**
     * The resource name is lowercase snake_case, unlike the other names here; get(key) must use it
     * as written.
     */
    override fun coreOrderStatusReturnAborted(): String  = getStringById(R.string.core_order_status_return_aborted)
    override fun lookbookComingSoon(): String  = getStringById(R.string.Lookbook_ComingSoon)
    override fun monCompteRetoursCreationSelectionArticlesNonRetournablesHeader(): String  = getStringById(R.string.MonCompte_Retours_Creation_SelectionArticles_NonRetournablesHeader)
    override fun tunnelEtape2ModeLivraisonAjouterAdresse(): String  = getStringById(R.string.Tunnel_Etape2_ModeLivraison_AjouterAdresse)
    override fun eShopProduitECartePourErreurEMail(): String  = getStringById(R.string.EShop_Produit_ECarte_Pour_ErreurEMail)
    override fun monCompteRetoursCommande(): String  = getStringById(R.string.MonCompte_Retours_commande)
    override fun monCompteRetoursDetailUneQuestionMaPieceDefaut(): String  = getStringById(R.string.MonCompte_Retours_Detail_UneQuestion_MaPieceDefaut)
    override fun eShopProduitDetailsCompositionEnvTracabiliteAssemblage(): String  = getStringById(R.string.EShop_Produit_DetailsComposition_Env_Tracabilite_Assemblage)
    override fun monCompteParametresAdressesVilleErreur(): String  = getStringById(R.string.MonCompte_Parametres_Adresses_VilleErreur)
    override fun monCompteRetoursNouveauRetour(): String  = getStringById(R.string.MonCompte_Retours_nouveau_retour)
    override fun tunnelEtape2ModeLivraisonBoutiqueTitre(): String  = getStringById(R.string.Tunnel_Etape2_ModeLivraison_Boutique_Titre)
    override fun eShopProduitDetailsCompositionEnvEmballages(): String  = getStringById(R.string.EShop_Produit_DetailsComposition_Env_Emballages)
    override fun monCompteParametresAdressesVille(): String  = getStringById(R.string.MonCompte_Parametres_Adresses_Ville)
    override fun monCompteParametresAdressesNumeroTel(): String  = getStringById(R.string.MonCompte_Parametres_Adresses_NumeroTel)
    override fun eShopProduitDetailsCompositionEnvCaracteristiquesRecyclage(): String  = getStringById(R.string.EShop_Produit_DetailsComposition_Env_Caracteristiques_Recyclage)
    override fun monCompteParametresReductionsCartesNumeroErreur(): String  = getStringById(R.string.MonCompte_Parametres_Reductions_Cartes_NumeroErreur)
    override fun monCompteParametresAdressesAdresseErreur(): String  = getStringById(R.string.MonCompte_Parametres_Adresses_AdresseErreur)
    override fun transverseErreur(): String  = getStringById(R.string.Transverse_Erreur)
    override fun tabbarCompte(): String  = getStringById(R.string.Tabbar_Compte)
    override fun eShopProduitECartePourDate(): String  = getStringById(R.string.EShop_Produit_ECarte_Pour_Date)
    /**
     * The method name and the resource name differ here ("MesEnvries" against "MesEnvies").
     * get(key) resolves only the resource name, so renaming either one does not change the other.
     */
    override fun monCompteMesEnvriesAlertesCTA(): String  = getStringById(R.string.MonCompte_MesEnvies_Alertes_CTA)
    override fun monCompteWishlist(): String  = getStringById(R.string.MonCompte_Wishlist)
    override fun monCompteParametresDevisesPaysPays(): String  = getStringById(R.string.MonCompte_Parametres_DevisesPays_Pays)
    override fun eShopProduitDetailsCompositionEnvTracabiliteFabrication(): String  = getStringById(R.string.EShop_Produit_DetailsComposition_Env_Tracabilite_Fabrication)
    override fun eShopRechercheAucunResultatTitre(): String  = getStringById(R.string.EShop_Recherche_AucunResultat_Titre)
    override fun eShopFiltresCTAAucunResultat(): String  = getStringById(R.string.EShop_Filtres_CTA_AucunResultat)
    override fun monCompteRetoursDetailEtapeRetourEtiquetteContenu(): String  = getStringById(R.string.MonCompte_Retours_Detail_EtapeRetour_Etiquette_Contenu)
    override fun tabbarHome(): String  = getStringById(R.string.Tabbar_Home)
    override fun monCompteParametresReductionsAvoirsLabelUtilise(): String  = getStringById(R.string.MonCompte_Parametres_Reductions_Avoirs_LabelUtilise)
    override fun monCompteRetoursCreationDefectueuxWhatsAppCTA(): String  = getStringById(R.string.MonCompte_Retours_Creation_Defectueux_WhatsAppCTA)
    override fun monCompteRetoursCreationModeRemboursementTitre(): String  = getStringById(R.string.MonCompte_Retours_Creation_ModeRemboursement_Titre)
    override fun monCompteMesEnvriesWishlistCTA(): String  = getStringById(R.string.MonCompte_MesEnvies_Wishlist_CTA)
    override fun monCompteRetoursDetailEtapeRetourDepotChronopostContenu(): String  = getStringById(R.string.MonCompte_Retours_Detail_EtapeRetour_DepotChronopost_Contenu)
    /**
     * Returned as the raw template; any placeholders in it are left for the caller to fill.
     */
    override fun monCompteRetoursDetailModeRetourOptionFormat(): String  = getStringById(R.string.MonCompte_Retours_Detail_ModeRetour_OptionFormat)
    override fun panierRecapitulatifReductionSelectionCodePromoTitre(): String  = getStringById(R.string.Panier_Recapitulatif_Reduction_Selection_CodePromo_Titre)
    override fun monCompteAProposNotation(): String  = getStringById(R.string.MonCompte_APropos_Notation)
    override fun poissonCopieAND(): String  = getStringById(R.string.Poisson_Copie_AND)
    override fun tunnelEtape4NbLivraisonLastMinute(): String  = getStringById(R.string.Tunnel_Etape4_NbLivraisonLastMinute)
    override fun transverseWishlistConfirmation(): String  = getStringById(R.string.Transverse_Wishlist_Confirmation)
    override fun monCompteRetoursCreationSelectionArticlesTooltipCadeauxBody(): String  = getStringById(R.string.MonCompte_Retours_Creation_SelectionArticles_TooltipCadeauxBody)
    override fun eShopProduitECarteMontantAutre(): String  = getStringById(R.string.EShop_Produit_ECarte_Montant_Autre)
    override fun monCompteDonnees(): String  = getStringById(R.string.MonCompte_Donnees)
    override fun tunnelConfirmationRemerciementSimple(): String  = getStringById(R.string.Tunnel_Confirmation_RemerciementSimple)
    override fun transverseOffert(): String  = getStringById(R.string.Transverse_Offert)
    override fun panierRecapitulatifReductionSelectionTitre(): String  = getStringById(R.string.Panier_Recapitulatif_Reduction_Selection_Titre)
    /**
     * Returned unformatted; the caller supplies whatever values the template expects.
     */
    override fun monCompteRetoursDetailEtapeRetourPickupAvecDateContenuFormat(): String  = getStringById(R.string.MonCompte_Retours_Detail_EtapeRetour_PickupAvecDate_ContenuFormat)
    override fun monCompteParametresInfoPersoNomErreur(): String  = getStringById(R.string.MonCompte_Parametres_InfoPerso_NomErreur)
    override fun tunnelEtapeNombreTitre(): String  = getStringById(R.string.Tunnel_Etape_Nombre_Titre)
    override fun monCompteRetoursDetailUneQuestionEchangerUnArticle(): String  = getStringById(R.string.MonCompte_Retours_Detail_UneQuestion_EchangerUnArticle)
    override fun monCompteRetoursCreationDemandeDeRetour(): String  = getStringById(R.string.MonCompte_Retours_Creation_DemandeDeRetour)
    override fun transverseErreurChamp(): String  = getStringById(R.string.Transverse_ErreurChamp)
    override fun monCompteRetoursCreationDefectueuxEmailCTA(): String  = getStringById(R.string.MonCompte_Retours_Creation_Defectueux_EmailCTA)
    override fun eShopProduitECartePourEMail(): String  = getStringById(R.string.EShop_Produit_ECarte_Pour_EMail)
    override fun monCompteParametresInfoPersoOptInOui(): String  = getStringById(R.string.MonCompte_Parametres_InfoPerso_OptInOui)
    override fun panierRecapitulatifInfoTaxeFreeAU(): String  = getStringById(R.string.Panier_Recapitulatif_InfoTaxe_Free_AU)
    override fun panierEcarteAjouterPetisMotsDoux(): String  = getStringById(R.string.Panier_Ecarte_AjouterPetisMotsDoux)
    override fun monCompteMesCommandesTracking(): String  = getStringById(R.string.MonCompte_MesCommandes_Tracking)
    override fun monCompteParametresAdresses(): String  = getStringById(R.string.MonCompte_Parametres_Adresses)
    override fun monCompteParametresReductionsAvoirsExpire(): String  = getStringById(R.string.MonCompte_Parametres_Reductions_Avoirs_Expire)
    override fun eShopProduitCTAAjoutPanier(): String  = getStringById(R.string.EShop_Produit_CTA_AjoutPanier)
    override fun monCompteRetoursCreationChoixCommandeHeader(): String  = getStringById(R.string.MonCompte_Retours_Creation_ChoixCommande_Header)
    override fun monCompteRetoursDetailEtapeRetourEmballageTitre(): String  = getStringById(R.string.MonCompte_Retours_Detail_EtapeRetour_Emballage_Titre)
    override fun tunnelConfirmationCTA(): String  = getStringById(R.string.Tunnel_Confirmation_CTA)
    override fun eShopProduitECarteMessageCaracteres(): String  = getStringById(R.string.EShop_Produit_ECarte_Message_Caracteres)
    /**
     * Returned unformatted; any placeholders are filled by the caller.
     */
    override fun monCompteRetoursDetailEtapeRetourDepotExterneContenuFormat(): String  = getStringById(R.string.MonCompte_Retours_Detail_EtapeRetour_DepotExterne_ContenuFormat)
    override fun monCompteRetoursDetailEtapeRetourPourquoiEtiquetteTitre(): String  = getStringById(R.string.MonCompte_Retours_Detail_EtapeRetour_PourquoiEtiquette_Titre)
    override fun monCompteParametresReductionsAvoirsLabelExpire(): String  = getStringById(R.string.MonCompte_Parametres_Reductions_Avoirs_LabelExpire)
    override fun panierPersonnaliser(): String  = getStringById(R.string.Panier_Personnaliser)
    override fun eShopProduitECartePourNom(): String  = getStringById(R.string.EShop_Produit_ECarte_Pour_Nom)
    override fun monCompteParametresAdressesCodePostalErreurEspagneCanarie(): String  = getStringById(R.string.MonCompte_Parametres_Adresses_CodePostal_Erreur_Espagne_Canarie)
    override fun monCompteMesEnvriesAlertesNonDisponible(): String  = getStringById(R.string.MonCompte_MesEnvies_Alertes_NonDisponible)
    /**
     * Returned as the raw template; any date placeholder is left for the caller to fill.
     */
    override fun monCompteRetoursDetailDHLRendezVousDateFormat(): String  = getStringById(R.string.MonCompte_Retours_Detail_DHL_RendezVousDateFormat)
    override fun monCompteRetoursDetailModeRetourStoreReturnTitre(): String  = getStringById(R.string.MonCompte_Retours_Detail_ModeRetour_StoreReturn_Titre)
    override fun monCompteRetoursDetailCommentRenvoyerRetour(): String  = getStringById(R.string.MonCompte_Retours_Detail_CommentRenvoyerRetour)
    override fun personnalisationMessageSaisieErreurCaracteres(): String  = getStringById(R.string.Personnalisation_Message_Saisie_Erreur_Caracteres)
    override fun eShopProduitGuideTailles(): String  = getStringById(R.string.EShop_Produit_GuideTailles)
    override fun monCompteParametresAdressesCodepostal(): String  = getStringById(R.string.MonCompte_Parametres_Adresses_Codepostal)
    override fun monCompteRetoursTrack(): String  = getStringById(R.string.MonCompte_Retours_track)
    override fun monCompteParametresAdressesMAJOK(): String  = getStringById(R.string.MonCompte_Parametres_Adresses_MAJOK)
    override fun panierRecapitulatifCommander(): String  = getStringById(R.string.Panier_Recapitulatif_Commander)
    /**
     * The resource name starts with "O_". A get(key) lookup uses "O_Tabbar_Journal", not the
     * method name.
     */
    override fun oTabbarJournal(): String  = getStringById(R.string.O_Tabbar_Journal)
    override fun monCompteParametresInfoPersoNumeroTelErreur(): String  = getStringById(R.string.MonCompte_Parametres_InfoPerso_NumeroTelErreur)
    override fun eShopRechercheDerniersArticlesVus(): String  = getStringById(R.string.EShop_Recherche_DerniersArticlesVus)
    override fun monCompteParametresInfoPersoOptInNon(): String  = getStringById(R.string.MonCompte_Parametres_InfoPerso_OptInNon)
    override fun monCompteRetoursDetailEtapeRetourNeTardezPasContenu(): String  = getStringById(R.string.MonCompte_Retours_Detail_EtapeRetour_NeTardezPas_Contenu)
    override fun monCompteParametresAdressesComplementAdresse(): String  = getStringById(R.string.MonCompte_Parametres_Adresses_ComplementAdresse)
    override fun tunnelEtape2ModeLivraisonSelectionnerAdresse(): String  = getStringById(R.string.Tunnel_Etape2_ModeLivraison_SelectionnerAdresse)
    override fun panierSuppressionConfirmation(): String  = getStringById(R.string.Panier_Suppression_Confirmation)
    override fun panierRecapitulatifReductionSelectionValidation(): String  = getStringById(R.string.Panier_Recapitulatif_Reduction_Selection_Validation)
    override fun monCompteAProposNotreHistoire(): String  = getStringById(R.string.MonCompte_APropos_NotreHistoire)
    override fun monCompteMesCommandesLivraisonExpedition(): String  = getStringById(R.string.MonCompte_MesCommandes_Livraison_Expedition)
    override fun monCompteParametresAdressesSuppression(): String  = getStringById(R.string.MonCompte_Parametres_Adresses_Suppression)
    override fun tunnelPaiementErreur(): String  = getStringById(R.string.Tunnel_Paiement_Erreur)
    override fun transverseReassurancePaiement(): String  = getStringById(R.string.Transverse_Reassurance_Paiement)
    override fun monCompteRetoursDetailEtapeRetourPickupSansDateContenu(): String  = getStringById(R.string.MonCompte_Retours_Detail_EtapeRetour_PickupSansDate_Contenu)
    override fun monCompteParametresAdressesTimezone(): String  = getStringById(R.string.MonCompte_Parametres_Adresses_Timezone)
    override fun panierRecapitulatifReductionSelectionCodePromoChamp(): String  = getStringById(R.string.Panier_Recapitulatif_Reduction_Selection_CodePromo_Champ)
    override fun monCompteRetoursRetour(): String  = getStringById(R.string.MonCompte_Retours_retour)
    override fun monCompteMesCommandesPoshmarkInfoLink(): String  = getStringById(R.string.MonCompte_MesCommandes_Poshmark_Info_Link)
    override fun eShopProduitDetailsCompositionEnvTracabiliteFinition(): String  = getStringById(R.string.EShop_Produit_DetailsComposition_Env_Tracabilite_Finition)
    override fun monCompteParametresModePaiementCarteBancaire(): String  = getStringById(R.string.MonCompte_Parametres_ModePaiement_CarteBancaire)
    override fun eShopProduitDetailsCompositionEnv(): String  = getStringById(R.string.EShop_Produit_DetailsComposition_Env)
    override fun monCompteRetoursDetailModeRetourFreeTitre(): String  = getStringById(R.string.MonCompte_Retours_Detail_ModeRetour_Free_Titre)
    override fun monCompteRetoursCreationModeRetourApresMidi(): String  = getStringById(R.string.MonCompte_Retours_Creation_ModeRetour_ApresMidi)
    override fun tabbarECarte(): String  = getStringById(R.string.Tabbar_ECarte)
    override fun eShopProduitCTAAlerter(): String  = getStringById(R.string.EShop_Produit_CTA_Alerter)
    override fun monCompteRetoursAnnulationConfirmationCTA(): String  = getStringById(R.string.MonCompte_Retours_Annulation_ConfirmationCTA)
    override fun monCompteRetoursDetailEtapeRetourDepotLibreAideCTA(): String  = getStringById(R.string.MonCompte_Retours_Detail_EtapeRetour_DepotLibre_AideCTA)
    override fun monCompteParametresModePaiementSuppression(): String  = getStringById(R.string.MonCompte_Parametres_ModePaiement_Suppression)
    override fun monCompteParametresAdressesGenreF(): String  = getStringById(R.string.MonCompte_Parametres_Adresses_Genre_F)
    override fun monCompteParametresAdressesKO(): String  = getStringById(R.string.MonCompte_Parametres_Adresses_KO)
    override fun transverseDansUnAutrePanier(): String  = getStringById(R.string.Transverse_DansUnAutrePanier)
    override fun oMonCompteAideContactCTAEMail(): String  = getStringById(R.string.O_MonCompte_Aide_Contact_CTAEMail)
    override fun monCompteRetoursDetailEtapeRetourDepotPosteContenu(): String  = getStringById(R.string.MonCompte_Retours_Detail_EtapeRetour_DepotPoste_Contenu)
    override fun monCompteRetoursRefunded(): String  = getStringById(R.string.MonCompte_Retours_refunded)
    override fun transverseTypology(): String  = getStringById(R.string.Transverse_Typology)
    override fun monCompteRetoursCreationChoixCommandeNomEtape(): String  = getStringById(R.string.MonCompte_Retours_Creation_ChoixCommande_NomEtape)
    override fun monCompteParametresInfoPersoPrenomErreur(): String  = getStringById(R.string.MonCompte_Parametres_InfoPerso_PrenomErreur)
    override fun tunnelOptionsTitre(): String  = getStringById(R.string.Tunnel_Options_Titre)
    override fun monCompteRetoursCreationModeRetourTitre(): String  = getStringById(R.string.MonCompte_Retours_Creation_ModeRetour_Titre)
    override fun monCompteRetoursDetailEtapeRetourNeTardezPasTitre(): String  = getStringById(R.string.MonCompte_Retours_Detail_EtapeRetour_NeTardezPas_Titre)
    override fun panierRecapitulatifInfoTaxeAdditionalAU(): String  = getStringById(R.string.Panier_Recapitulatif_InfoTaxe_Additional_AU)
    /**
     * Lowercase "detail", "normal" and "title" in the resource name; get(key) must match this
     * casing exactly.
     */
    override fun monCompteRetoursDetailNormalTitle(): String  = getStringById(R.string.MonCompte_Retours_detail_normal_title)
    override fun eShopProduitLivraisonRetours(): String  = getStringById(R.string.EShop_Produit_LivraisonRetours)
    override fun monCompteParametresAdressesCodePostalErreur(): String  = getStringById(R.string.MonCompte_Parametres_Adresses_CodePostal_Erreur)
    override fun eShopProduitDetailsCompositionConseil(): String  = getStringById(R.string.EShop_Produit_DetailsComposition_Conseil)
    override fun monCompteParametresReductionsDetail(): String  = getStringById(R.string.MonCompte_Parametres_ReductionsDetail)
    override fun tunnelEtape2SelectionEtatTitre(): String  = getStringById(R.string.Tunnel_Etape2_SelectionEtat_Titre)
    override fun monCompteRetoursDetailEtapeRetourEmballageContenu1(): String  = getStringById(R.string.MonCompte_Retours_Detail_EtapeRetour_Emballage_Contenu1)
    override fun eShopProduitAjoutPanierErreur(): String  = getStringById(R.string.EShop_Produit_AjoutPanier_Erreur)
    override fun transverseReassuranceLivraisonGlobalE(): String  = getStringById(R.string.Transverse_Reassurance_Livraison_GlobalE)
    override fun tunnelResumeTitre(): String  = getStringById(R.string.Tunnel_Resume_Titre)
    override fun monCompteRetoursDetailEtapeRetourPickupSansDateTitre(): String  = getStringById(R.string.MonCompte_Retours_Detail_EtapeRetour_PickupSansDate_Titre)
    override fun transverseReassuranceRetour(): String  = getStringById(R.string.Transverse_Reassurance_Retour)
    override fun monCompteRetoursDetailDHLRendezVousPlace(): String  = getStringById(R.string.MonCompte_Retours_Detail_DHL_RendezVousPlace)
    override fun personnalisationEmplacementTitre(): String  = getStringById(R.string.Personnalisation_Emplacement_Titre)
    override fun monCompteRetoursCreationSelectionArticlesRetournablesTitre(): String  = getStringById(R.string.MonCompte_Retours_Creation_SelectionArticles_RetournablesTitre)
    override fun transverseReassurancePaiementGlobalE(): String  = getStringById(R.string.Transverse_Reassurance_Paiement_GlobalE)
    override fun eShopProduitECartePourEMailConfirmation(): String  = getStringById(R.string.EShop_Produit_ECarte_Pour_EMailConfirmation)
    override fun monCompteAProposCGV(): String  = getStringById(R.string.MonCompte_APropos_CGV)
    override fun transverseNon(): String  = getStringById(R.string.Transverse_Non)
    override fun monCompteRetoursCreationDefectueuxTitre(): String  = getStringById(R.string.MonCompte_Retours_Creation_Defectueux_Titre)
    override fun monCompteAideContactCTAWhatsapp(): String  = getStringById(R.string.MonCompte_Aide_Contact_CTAWhatsapp)
    override fun monCompteRetoursDetailEtapeRetourEtiquetteTitre(): String  = getStringById(R.string.MonCompte_Retours_Detail_EtapeRetour_Etiquette_Titre)
    override fun personnalisationAjouter(): String  = getStringById(R.string.Personnalisation_Ajouter)
    override fun monCompteMesCommandesCommandeAnnulee(): String  = getStringById(R.string.MonCompte_MesCommandes_CommandeAnnulee)
    override fun personnalisationPasser(): String  = getStringById(R.string.Personnalisation_Passer)
    override fun monCompteParametresDevisesPays(): String  = getStringById(R.string.MonCompte_Parametres_DevisesPays)
    override fun tunnelConfirmationDetailsMixte(): String  = getStringById(R.string.Tunnel_Confirmation_DetailsMixte)
    override fun panierEcartePetisMotsDoux(): String  = getStringById(R.string.Panier_Ecarte_PetisMotsDoux)
    override fun eShopProduitDetailsCompositionEnvTracabiliteTeinture(): String  = getStringById(R.string.EShop_Produit_DetailsComposition_Env_Tracabilite_Teinture)
    override fun eShopProduitDerriereEtiquette(): String  = getStringById(R.string.EShop_Produit_DerriereEtiquette)
    override fun monCompteRetoursCreationDefectueuxHeader(): String  = getStringById(R.string.MonCompte_Retours_Creation_Defectueux_Header)
    override fun monCompteMesEnvriesWishlistTitre(): String  = getStringById(R.string.MonCompte_MesEnvies_Wishlist_Titre)
    override fun tunnelEtape2ModeLivraisonDomicileChangement(): String  = getStringById(R.string.Tunnel_Etape2_ModeLivraison_Domicile_Changement)
    override fun monCompteParametresReductionsAvoirsExpiration(): String  = getStringById(R.string.MonCompte_Parametres_Reductions_Avoirs_Expiration)
    override fun monCompteParametresReductionsCartesSolde(): String  = getStringById(R.string.MonCompte_Parametres_Reductions_Cartes_Solde)
    override fun monCompteParametresSuppressionConfirmation(): String  = getStringById(R.string.MonCompte_Parametres_Suppression_Confirmation)
    override fun eShopProduitDetailsCompositionEnvEmballagesMessage(): String  = getStringById(R.string.EShop_Produit_DetailsComposition_Env_Emballages_Message)
    override fun monCompteRetoursDetailUneQuestionDelaiDeRemboursement(): String  = getStringById(R.string.MonCompte_Retours_Detail_UneQuestion_DelaiDeRemboursement)
    override fun homepageMerchCTA(): String  = getStringById(R.string.Homepage_Merch_CTA)
    override fun tunnelCadeauAjouter(): String  = getStringById(R.string.Tunnel_Cadeau_Ajouter)
    override fun personnalisationModifier(): String  = getStringById(R.string.Personnalisation_Modifier)
    override fun monCompteRetoursCreationModeRetourChoixCreneauCTA(): String  = getStringById(R.string.MonCompte_Retours_Creation_ModeRetour_ChoixCreneauCTA)
    override fun eShopProduitDetailsCompositionEnvCaracteristiquesMicroplastique(): String  = getStringById(R.string.EShop_Produit_DetailsComposition_Env_Caracteristiques_Microplastique)
    override fun panierLivraison2H(): String  = getStringById(R.string.Panier_Livraison2H)
    override fun eShopProduitAjoutAlerteErreur(): String  = getStringById(R.string.EShop_Produit_AjoutAlerte_Erreur)
    /**
     * Lowercase "detail", "dhl" and "title" in the resource name, while other DHL entries use
     * "DHL"; name lookups treat these as different keys.
     */
    override fun monCompteRetoursDetailDhlTitle(): String  = getStringById(R.string.MonCompte_Retours_detail_dhl_title)
    override fun panierRecapitulatifTimer(): String  = getStringById(R.string.Panier_Recapitulatif_Timer)
    override fun transverseEpuise(): String  = getStringById(R.string.Transverse_Epuise)
    override fun eShopProduitCTAAutrePanier(): String  = getStringById(R.string.EShop_Produit_CTA_AutrePanier)
    override fun tabbarEshop(): String  = getStringById(R.string.Tabbar_Eshop)
    override fun monCompteParametresAdressesEcranModifier(): String  = getStringById(R.string.MonCompte_Parametres_Adresses_EcranModifier)
    override fun panierRecapitulatifInfoTaxeFreeUS(): String  = getStringById(R.string.Panier_Recapitulatif_InfoTaxe_Free_US)
    override fun personnalisationCouleurTitre(): String  = getStringById(R.string.Personnalisation_Couleur_Titre)
    override fun monCompteRetours(): String  = getStringById(R.string.MonCompte_Retours)
    override fun transverseCouleur(): String  = getStringById(R.string.Transverse_Couleur)
    override fun monCompteMesCommandesAnnulerTexte(): String   = getStringById(R.string.MonCompte_MesCommandes_Annuler_Texte)
    override fun eShopProduitCTACommander(): String   = getStringById(R.string.EShop_Produit_CTA_Commander)
    override fun eShopProduitECarteMontantAutreTexte(): String   = getStringById(R.string.EShop_Produit_ECarte_Montant_AutreTexte)
    override fun tunnelEtape1OptionsAjouter(): String   = getStringById(R.string.Tunnel_Etape1_Options_Ajouter)
    override fun eShopProduitDetailsCompositionEnvTracabilite(): String   = getStringById(R.string.EShop_Produit_DetailsComposition_Env_Tracabilite)
    override fun tunnelEtape1OptionsSupprimer(): String   = getStringById(R.string.Tunnel_Etape1_Options_Supprimer)
    override fun transverseQuantite(): String   = getStringById(R.string.Transverse_Quantite)
    override fun monCompteParametresModePaiement(): String   = getStringById(R.string.MonCompte_Parametres_ModePaiement)
    override fun personnalisationSupprimer(): String   = getStringById(R.string.Personnalisation_Supprimer)
    override fun eShopProduitDetailsCompositionEnvCaracteristiques(): String   = getStringById(R.string.EShop_Produit_DetailsComposition_Env_Caracteristiques)
    override fun monCompteAideTitre(): String   = getStringById(R.string.MonCompte_Aide_Titre)
    override fun transverseOui(): String   = getStringById(R.string.Transverse_Oui)
    override fun eShopProduitDetailsCompositionEnvTracabiliteTissu(): String   = getStringById(R.string.EShop_Produit_DetailsComposition_Env_Tracabilite_Tissu)
    override fun monCompteRetoursDetailModeRetourReturnLabelTitre(): String  = getStringById(R.string.MonCompte_Retours_Detail_ModeRetour_ReturnLabel_Titre)
    override fun monCompteMesCommandesLivraisonLivree(): String  = getStringById(R.string.MonCompte_MesCommandes_Livraison_Livree)
    override fun transverseBientotDisponible(): String  = getStringById(R.string.Transverse_BientotDisponible)
    override fun eShopProduitECarteDeLaPartNom(): String  = getStringById(R.string.EShop_Produit_ECarte_DeLaPart_Nom)
    override fun oTransverseOnBoardingTracking1Titre(): String  = getStringById(R.string.O_Transverse_OnBoarding_Tracking1_Titre)
    override fun monCompteMesCommandesReductionsMessage(): String  = getStringById(R.string.MonCompte_MesCommandes_Reductions_Message)
    override fun eShopProduitFabrique(): String  = getStringById(R.string.EShop_Produit_Fabrique)
    override fun monCompteParametresReductionsCartesEmailErreur(): String  = getStringById(R.string.MonCompte_Parametres_Reductions_Cartes_EmailErreur)
    override fun tunnelEtape4Options(): String  = getStringById(R.string.Tunnel_Etape4_Options)
    override fun tunnelEtape4OptionsAucuneOption(): String  = getStringById(R.string.Tunnel_Etape4_Options_AucuneOption)
    /**
     * The resource name ends in a lowercase "card" after "Mode_"; get(key) needs this exact
     * casing.
     */
    override fun monCompteRetoursCreationModeRemboursementModeCard(): String  = getStringById(R.string.MonCompte_Retours_Creation_ModeRemboursement_Mode_card)
    override fun monCompteRetoursReturned(): String  = getStringById(R.string.MonCompte_Retours_returned)
    override fun panierRecapitulatifInfoTaxeAdditionalUS(): String  = getStringById(R.string.Panier_Recapitulatif_InfoTaxe_Additional_US)
    override fun panierNonValide(): String  = getStringById(R.string.Panier_NonValide)
    override fun panierTitre(): String  = getStringById(R.string.Panier_Titre)
    override fun monCompteParametresReductionsCartes(): String  = getStringById(R.string.MonCompte_Parametres_Reductions_Cartes)
    override fun monCompteAProposNosAdresses(): String  = getStringById(R.string.MonCompte_APropos_NosAdresses)
    override fun tunnelEtape2PointRelaisAdresse(): String  = getStringById(R.string.Tunnel_Etape2_PointRelais_Adresse)
    override fun monCompteRetoursCreationModeRemboursementNomEtape(): String  = getStringById(R.string.MonCompte_Retours_Creation_ModeRemboursement_NomEtape)
    override fun tunnelLivraisonTitre(): String  = getStringById(R.string.Tunnel_Livraison_Titre)
    override fun tabbarPanier(): String  = getStringById(R.string.Tabbar_Panier)
    override fun monCompteParametresReductionsAvoirs(): String  = getStringById(R.string.MonCompte_Parametres_Reductions_Avoirs)
    override fun monCompteMesCommandesTitre(): String  = getStringById(R.string.MonCompte_MesCommandes_Titre)
    override fun monCompteAProposNotification(): String  = getStringById(R.string.MonCompte_APropos_Notification)
    override fun monCompteRetoursCreationModeRetourMatin(): String  = getStringById(R.string.MonCompte_Retours_Creation_ModeRetour_Matin)
    override fun monCompteMesCommandesLivraisonPreparation(): String  = getStringById(R.string.MonCompte_MesCommandes_Livraison_Preparation)
    override fun poissonLegal(): String  = getStringById(R.string.Poisson_Legal)
    /**
     * The resource name ends in a lowercase "credits"; get(key) needs this exact casing.
     */
    override fun monCompteRetoursCreationModeRemboursementModeCredits(): String  = getStringById(R.string.MonCompte_Retours_Creation_ModeRemboursement_Mode_credits)
    override fun monCompteParametresInfoPersoDateNaissanceErreur(): String  = getStringById(R.string.MonCompte_Parametres_InfoPerso_DateNaissanceErreur)
    override fun monCompteRetoursDetailEtapeRetourDepotTitre(): String  = getStringById(R.string.MonCompte_Retours_Detail_EtapeRetour_Depot_Titre)
    override fun transverseReassuranceLivraison(): String  = getStringById(R.string.Transverse_Reassurance_Livraison)
    override fun monCompteParametresAdressesEcranAjout(): String  = getStringById(R.string.MonCompte_Parametres_Adresses_EcranAjout)
    override fun monCompteRetoursCreationSelectionArticlesRetournablesHeader(): String  = getStringById(R.string.MonCompte_Retours_Creation_SelectionArticles_RetournablesHeader)
    override fun tunnelEtape2ModeLivraisonTitre(): String  = getStringById(R.string.Tunnel_Etape2_ModeLivraison_Titre)
    override fun personnalisationMessageTitre(): String  = getStringById(R.string.Personnalisation_Message_Titre)
    override fun monCompteParametresInfoPerso(): String  = getStringById(R.string.MonCompte_Parametres_InfoPerso)
    override fun transverseReassuranceRetourGlobalE(): String  = getStringById(R.string.Transverse_Reassurance_Retour_GlobalE)
    override fun monCompteParametresInfoPersoDateNaissance(): String  = getStringById(R.string.MonCompte_Parametres_InfoPerso_DateNaissance)
    override fun monCompteAProposDerriereEtiquette(): String  = getStringById(R.string.MonCompte_APropos_DerriereEtiquette)
    override fun monCompteRetoursDetailEtapeRetourPickupAvecDateTitre(): String  = getStringById(R.string.MonCompte_Retours_Detail_EtapeRetour_PickupAvecDate_Titre)
    override fun monCompteRetoursCreationSelectionArticlesTooltipCadeauxTitre(): String  = getStringById(R.string.MonCompte_Retours_Creation_SelectionArticles_TooltipCadeauxTitre)
    override fun monCompteRetoursDetailDHLCestNote(): String  = getStringById(R.string.MonCompte_Retours_Detail_DHL_CestNote)
    override fun eShopProduitLivraisonRapidePopInCTAOn(): String  = getStringById(R.string.EShop_Produit_LivraisonRapide_PopIn_CTAOn)
    override fun monCompteRetoursDetailEtapeRetourEtiquetteTelechargerCTA(): String  = getStringById(R.string.MonCompte_Retours_Detail_EtapeRetour_Etiquette_TelechargerCTA)
    override fun eShopProduitDescription(): String  = getStringById(R.string.EShop_Produit_Description)
    override fun panierEcarteAEnvoyerLe(): String  = getStringById(R.string.Panier_Ecarte_AEnvoyerLe)
    override fun monCompteParametresAdressesNom(): String  = getStringById(R.string.MonCompte_Parametres_Adresses_Nom)
    override fun eShopProduitECartePourPrenom(): String  = getStringById(R.string.EShop_Produit_ECarte_Pour_Prenom)
    override fun eShopProduitECarteDeLaPartPrenom(): String  = getStringById(R.string.EShop_Produit_ECarte_DeLaPart_Prenom)
    override fun tunnelEtape2SelectionPaysSelecteur(): String  = getStringById(R.string.Tunnel_Etape2_SelectionPays_Selecteur)
    override fun monCompteParametresAdressesPrenom(): String  = getStringById(R.string.MonCompte_Parametres_Adresses_Prenom)
    override fun transverseGratuit(): String  = getStringById(R.string.Transverse_Gratuit)
    override fun monCompteMesCommandesCommandePassee(): String  = getStringById(R.string.MonCompte_MesCommandes_CommandePassee)
    override fun monCompteParametresTitre(): String  = getStringById(R.string.MonCompte_Parametres_Titre)
    override fun transverseTaille(): String  = getStringById(R.string.Transverse_Taille)
    override fun panierPersonnalisation(): String  = getStringById(R.string.Panier_Personnalisation)
    override fun monCompteParametresAdressesAjoutOK(): String  = getStringById(R.string.MonCompte_Parametres_Adresses_AjoutOK)
    override fun monCompteRetoursCreationSelectionArticlesNomEtape(): String  = getStringById(R.string.MonCompte_Retours_Creation_SelectionArticles_NomEtape)
    override fun panierLivraisonStandard(): String  = getStringById(R.string.Panier_LivraisonStandard)
    override fun monCompteRetoursDetailUneQuestionFAQ(): String  = getStringById(R.string.MonCompte_Retours_Detail_UneQuestion_FAQ)
    override fun monCompteMesInfosConfidentialite(): String  = getStringById(R.string.MonCompte_MesInfos_Confidentialite)
    override fun monCompteParametresDeconnexionConfirmation(): String  = getStringById(R.string.MonCompte_Parametres_Deconnexion_Confirmation)
    override fun monCompteMesCommandesLivraisonCommande(): String  = getStringById(R.string.MonCompte_MesCommandes_Livraison_Commande)
    override fun monCompteParametresAdressesPays(): String  = getStringById(R.string.MonCompte_Parametres_Adresses_Pays)
    override fun monCompteAProposBrand(): String  = getStringById(R.string.MonCompte_APropos_brand)
    override fun poissonPS(): String  = getStringById(R.string.Poisson_PS)
    override fun monCompteParemetresInfoPersoMiseAJourKO(): String  = getStringById(R.string.MonCompte_Paremetres_InfoPerso_MiseAJourKO)
    override fun personnalisationMessageSaisieTitre(): String  = getStringById(R.string.Personnalisation_Message_Saisie_Titre)
    override fun transverseMiseAJourDescription(): String  = getStringById(R.string.Transverse_MiseAJour_Description)
    override fun oGravureExemple(): String  = getStringById(R.string.O_Gravure_Exemple)
    override fun monCompteParametresReductionsAvoirsLabel(): String  = getStringById(R.string.MonCompte_Parametres_Reductions_Avoirs_Label)
    override fun monCompteParametresAdressesNumero(): String  = getStringById(R.string.MonCompte_Parametres_Adresses_Numero)
    override fun transverseMessageWhatsappAndroid(): String  = getStringById(R.string.Transverse_MessageWhatsappAndroid)
    override fun monCompteRetoursAnnulationDismissCTA(): String  = getStringById(R.string.MonCompte_Retours_Annulation_DismissCTA)
    override fun monCompteMesEnvriesAlertesTitre(): String  = getStringById(R.string.MonCompte_MesEnvies_Alertes_Titre)
    override fun monCompteRetoursDetailEtapeRetourPourquoiEtiquetteContenu(): String  = getStringById(R.string.MonCompte_Retours_Detail_EtapeRetour_PourquoiEtiquette_Contenu)
    override fun transverseMaintenanceTexte(): String  = getStringById(R.string.Transverse_Maintenance_Texte)
}
