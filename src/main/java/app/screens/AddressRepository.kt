/*
 * Declares the data contract for the address form: country lists and checks, the signed-in user's
 * names, reading and writing saved addresses, and an autocomplete chain. In that chain the types
 * link up. searchPostalCode returns PostalCodeLocalitySuggestion values, which
 * getStreetSuggestions and selectPostalCode take. Street search returns AddressSuggestion values,
 * which getStreetNumbers, searchStreetNumber, getStreetId and selectSuggestion take. Suggestions
 * wraps a search result with an optional message and a resetField flag, and the three nested types
 * are value classes whose equality covers their constructor fields.
 */
package app.screens

import app.text.TextHelper
import com.misavo.model.capadresse.StreetNumberPosition
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.EditedAddressData
import com.misavo.screens.account.returns.DHLAddress

public interface AddressRepository {
   public abstract suspend fun getCountriesList(): List<AddressCountryData>

   public abstract suspend fun fetchAddress(id: Long): AddressData

   public abstract suspend fun getFirstName(): String

   public abstract suspend fun getLastName(): String

   public abstract suspend fun getSelectedAddressId(): Long

   /**
    * Only getCountryCode and requiresStreetNumber are plain functions rather than suspending ones,
    * so implementations must answer them without suspending.
    */
   public abstract fun getCountryCode(): String

   public abstract suspend fun isValidCountry(country: AddressCountryData): Boolean

   /**
    * saveAddress hands back the stored AddressData, while updateAddress writes to an existing id
    * and returns nothing.
    */
   public abstract suspend fun saveAddress(editedAddress: EditedAddressData): AddressData

   public abstract suspend fun getStreetNumbers(
      countryData: AddressCountryData,
      selectedOption: AddressRepository.AddressSuggestion,
      inputFragment: String
   ): List<String>

   public abstract suspend fun updateAddress(addressId: Long, address: EditedAddressData)

   public abstract suspend fun saveDhlAddress(dhlAddress: DHLAddress)

   /**
    * Both halves of each result pair are nullable, so callers must handle either one missing.
    */
   public abstract suspend fun searchCountries(inputFragment: String): List<Pair<String?, String?>>

   public abstract fun requiresStreetNumber(country: AddressCountryData): Boolean

   public abstract suspend fun searchPostalCode(country: AddressCountryData, input: String):
      AddressRepository.Suggestions<AddressRepository.PostalCodeLocalitySuggestion>

   public abstract suspend fun getStreetSuggestions(
      countryData: AddressCountryData,
      city: AddressRepository.PostalCodeLocalitySuggestion,
      inputFragment: String
   ): AddressRepository.Suggestions<AddressRepository.AddressSuggestion>

   public abstract suspend fun selectSuggestion(
      countryData: AddressCountryData,
      selectedOption: AddressRepository.AddressSuggestion
   )

   /** The signed-in user's first name. */
   public abstract suspend fun getUserFirstname(): String

   /** The signed-in user's last name. */
   public abstract suspend fun getUserLastname(): String

   /** The signed-in user's gender code, null when unknown. */
   public abstract suspend fun getUserGender(): Long?

   /** The street numbers of the chosen street that match [postalLabel]. */
   public abstract suspend fun searchStreetNumber(
      countryData: AddressCountryData,
      res: AddressRepository.AddressSuggestion,
      postalLabel: String
   ): List<String>

   /** Takes the locality the user chose for [postalCode]. */
   public abstract suspend fun selectPostalCode(
      countryData: AddressCountryData,
      city: AddressRepository.PostalCodeLocalitySuggestion,
      postalCode: String
   )

   /** The saved address [addressId]. */
   public abstract suspend fun getAddressData(addressId: Long): AddressData

   /** The DHL time zones of the state [query]. */
   public abstract suspend fun getDHLTimeZoneList(query: String): List<Pair<String, String>>

   /**
    * The result is nullable, so callers must cope with no street id being found for the typed
    * text.
    */
   public abstract suspend fun getStreetId(
      countryData: AddressCountryData,
      selectedOption: AddressRepository.AddressSuggestion,
      text: String
   ): String?

   public data class AddressSuggestion(
      public final val inputOutPut: String,
      public final val value: String,
      public final val streetId: String,
      public final val postalCode: String?,
      public final val locality: String,
      public final val localityId: String,
      public final val hasStreetNumber: Boolean,
      public final val streetNumberPosition: StreetNumberPosition,
      public final val qualityCode: String?
   ) {
      // Computed once at construction by passing 60 and value to TextHelper.truncate. As a body
      // property it is left out of equals, hashCode and toString.
      public final val truncatedValue: String = TextHelper.truncate(60, value)

      // Compares the nine constructor fields in declaration order and stops at the first
      // difference. The nullable postalCode and qualityCode count as equal when both are null.
      public override operator fun equals(other: Any?): Boolean {
         if (this === other) {
            return true
         } else if (other !is AddressRepository.AddressSuggestion) {
            return false
         } else if (this.inputOutPut != other.inputOutPut) {
            return false
         } else if (this.value != other.value) {
            return false
         } else if (this.streetId != other.streetId) {
            return false
         } else if (this.postalCode != other.postalCode) {
            return false
         } else if (this.locality != other.locality) {
            return false
         } else if (this.localityId != other.localityId) {
            return false
         } else if (this.hasStreetNumber != other.hasStreetNumber) {
            return false
         } else if (this.streetNumberPosition != other.streetNumberPosition) {
            return false
         } else {
            return this.qualityCode == other.qualityCode
         }
      }

      // Folds each field's hash with multiplier 31, where a null adds 0 and the boolean adds 1231
      // or 1237, so equal suggestions always hash alike. Intermediate values wrap on Int overflow.
      public override fun hashCode(): Int {
         var result: Int = this.inputOutPut.hashCode()
         result = result * 31 + this.value.hashCode()
         result = result * 31 + this.streetId.hashCode()
         result = result * 31 + (this.postalCode?.hashCode() ?: 0)
         result = result * 31 + this.locality.hashCode()
         result = result * 31 + this.localityId.hashCode()
         result = result * 31 + (if (this.hasStreetNumber) 1231 else 1237)
         result = result * 31 + this.streetNumberPosition.hashCode()
         result = result * 31 + (this.qualityCode?.hashCode() ?: 0)
         return result
      }


      public override fun toString(): String {
         return "AddressSuggestion(inputOutPut=${this.inputOutPut}, value=${this.value}, streetId=${this.streetId}, postalCode=${this.postalCode}, locality=${this.locality}, localityId=${this.localityId}, hasStreetNumber=${this.hasStreetNumber}, streetNumberPosition=${this.streetNumberPosition}, qualityCode=${this.qualityCode})"
      }
   }

   /**
    * Pairs a postal code with one locality and its id, and all four fields are non-null.
    */
   public data class PostalCodeLocalitySuggestion(
      public final val inputOutPut: String,
      public final val postalCode: String,
      public final val locality: String,
      public final val localityId: String
   ) {

      public override fun toString(): String {
         return "PostalCodeLocalitySuggestion(inputOutPut=${this.inputOutPut}, postalCode=${this.postalCode}, locality=${this.locality}, localityId=${this.localityId})"
      }

      public override fun hashCode(): Int {
         // Worked example: if the four field hashes were 1, 2, 3 and 4, the result is
         // ((1*31+2)*31+3)*31+4 = 31810.
         return ((this.inputOutPut.hashCode() * 31 + this.postalCode.hashCode()) * 31 + this.locality.hashCode()) * 31 + this.localityId.hashCode()
      }

      /**
       * Equal only when all four strings match, checked in declaration order.
       */
      public override operator fun equals(other: Any?): Boolean {
         if (this === other) {
            return true
         } else if (other !is AddressRepository.PostalCodeLocalitySuggestion) {
            return false
         } else if (this.inputOutPut != other.inputOutPut) {
            return false
         } else if (this.postalCode != other.postalCode) {
            return false
         } else if (this.locality != other.locality) {
            return false
         } else {
            return this.localityId == other.localityId
         }
      }
   }

   /**
    * Holds one search result: suggestions may be null as well as empty, message is optional text,
    * and resetField is a flag returned alongside them.
    */
   public data class Suggestions<S>(
      public final val suggestions: List<S>?,
      public final val message: String?,
      public final val resetField: Boolean
   ) {

      public override fun toString(): String {
         return "Suggestions(suggestions=${this.suggestions}, message=${this.message}, resetField=${this.resetField})"
      }

      public override fun hashCode(): Int {
         // A null list and a null message each count as 0, so Suggestions(null, null, true) hashes
         // to (0*31+0)*31+1231 = 1231.
         var result: Int = this.suggestions?.hashCode() ?: 0
         result = result * 31 + (this.message?.hashCode() ?: 0)
         return result * 31 + (if (this.resetField) 1231 else 1237)
      }

      public override operator fun equals(other: Any?): Boolean {
         if (this === other) {
            // The star projection means the type argument is never compared, so two Suggestions of
            // different element types are equal when their lists, messages and flags match.
            return true
         } else if (other !is AddressRepository.Suggestions<*>) {
            return false
         } else if (this.suggestions != other.suggestions) {
            return false
         } else if (this.message != other.message) {
            return false
         } else {
            return this.resetField == other.resetField
         }
      }
   }
}
