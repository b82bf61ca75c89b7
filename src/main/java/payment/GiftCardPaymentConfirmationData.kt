/*
 * Holds two amounts, a locale, a brand and the last four digits, and flattens them into a Parcel;
 * createFromParcel must read the fields back in exactly the order that writeToParcel writes them.
 */
package payment

import android.os.Parcel
import android.os.Parcelable
import com.adyen.checkout.components.model.payments.Amount
import java.util.Locale

data class GiftCardPaymentConfirmationData(
    val amountPaid: Amount,
    val remainingBalance: Amount,
    val shopperLocale: Locale,
    val brand: String,
    val lastFourDigits: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(amountPaid, flags)
        parcel.writeParcelable(remainingBalance, flags)
        // The locale goes through Java serialization, so it comes back through readSerializable
        // and a cast.
        parcel.writeSerializable(shopperLocale)
        parcel.writeString(brand)
        parcel.writeString(lastFourDigits)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GiftCardPaymentConfirmationData> {
            override fun createFromParcel(parcel: Parcel): GiftCardPaymentConfirmationData {
                // A null string comes back as an empty string, while the non-null assertions throw
                // if either amount reads back as null.
                return GiftCardPaymentConfirmationData(
                    parcel.readParcelable<Amount>(Amount::class.java.classLoader)!!,
                    parcel.readParcelable<Amount>(Amount::class.java.classLoader)!!,
                    parcel.readSerializable() as Locale,
                    parcel.readString() ?: "",
                    parcel.readString() ?: ""
                )
            }

            override fun newArray(size: Int): Array<GiftCardPaymentConfirmationData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
