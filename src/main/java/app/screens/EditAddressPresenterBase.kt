/*
 * Base for the address-edit form screen. It owns the AddressRepository, built as an
 * EditAddressModel on the screen's coroutine context, and expects subclasses to supply the loader
 * panel and the form view. On resume it reports the screen view at once and schedules a delayed
 * page view. That job is kept in resumeJob so a pause or a later resume can cancel it. On destroy
 * it tears down each field and helper of the EditAddressViewModel before the base cleanup runs.
 */
package app.screens

import app.account.AddressesView

import app.config.ConnectedConfState
import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.StackScreen
import app.screens2.Item2
import app.screens2.ScreenContract
import app.screens2.ProgressPanel
import tracking.SegmentTracker
import tracking.ShopTracker
import com.google.firebase.perf.util.a_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class EditAddressPresenterBase(connectedConfState: ConnectedConfState) : StackScreen<AddressesView>() {
   /**
    * Holds the pending delayed page-view job, or null before the first resume.
    */
   final var resumeJob: Job? = null

   val repository: AddressRepository = EditAddressModel(coroutineContext, connectedConfState)

   /** The address lookup and the user's addresses, as the form names them. */
   val addressRepository: AddressRepository get() = repository

   /** The form's busy state (its loader). */
   abstract val eventChannel: ProgressPanel

   /** The form's view. */
   abstract val editScreen: ScreenContract

   /**
    * The form view must also be an Item2, or this cast throws.
    */
   override fun getScreen(): Item2 = editScreen as Item2

   /**
    * Casts this to EditAddressViewModel, so any subclass that is not one fails here with a
    * ClassCastException. uiEvents is nullable and is skipped when absent.
    */
   final override fun destroy() {
      (this as EditAddressViewModel).addressSuggestions.destroy()
      (this as EditAddressViewModel).streetNameField.destroy()
      (this as EditAddressViewModel).complementField.destroy()
      (this as EditAddressViewModel).dialogState.destroy()
      (this as EditAddressViewModel).optionalInfoField.destroy()
      (this as EditAddressViewModel).postalCodeSearcher.destroy()
      (this as EditAddressViewModel).countryField.destroy()
      (this as EditAddressViewModel).companyField.destroy()
      (this as EditAddressViewModel).addressTypeSelector.destroy()
      (this as EditAddressViewModel).recipientField.destroy()
      (this as EditAddressViewModel).uiEvents?.destroy()
      (this as EditAddressViewModel).additionalLineField.destroy()
      (this as EditAddressViewModel).cityField.destroy()
      (this as EditAddressViewModel).streetNumberField.destroy()
      (this as EditAddressViewModel).postalCodeSuggestions.destroy()
      (this as EditAddressViewModel).postalCodeStatus.destroy()
      (this as EditAddressViewModel).streetNumberSuggestions.destroy()
      (this as EditAddressViewModel).snackbarState.destroy()
      (this as EditAddressViewModel).countryOptions.destroy()
      super.destroy()
   }

   /**
    * Cancelling here means a pause within 300 ms of resuming sends no page view.
    */
   final override fun onPause() {
      val job = this.resumeJob
      if (job != null) {
         job.cancel()
      }
   }

   final override fun onResume() {
      super.onResume()
      a_2.a!!.get(ShopTracker::class).trackScreen("Mon Compte : Gestion : Adresses : Formulaire")
      val job = this.resumeJob
      // Cancels a still-pending job, so two quick resumes send one page view rather than two.
      if (job != null) {
         job.cancel()
      }

      // Page view is reported after a short delay so quick back-and-forth navigation is not tracked.
      this.resumeJob = CoroutineLauncher.launch(this) {
         delay(300L)
         a_2.a!!.get(SegmentTracker::class)
            .trackPageView("Mon Compte : Gestion : Adresses : Formulaire", this@EditAddressPresenterBase.hashCode(), "Mon compte", false)
      }
   }
}
