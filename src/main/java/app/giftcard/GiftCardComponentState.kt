/*
 * Gift card payment state that is written to and rebuilt from a Parcel, adding a stored PIN to the
 * shared data and flags. writeToParcel and createFromParcel must keep the same order: data,
 * input-valid, ready, storedPin.
 */
package app.giftcard

import android.os.Parcel
import android.os.Parcelable
import base.PaymentState
import com.adyen.checkout.components.model.payments.request.GiftCardPaymentMethod
import com.adyen.checkout.components.model.payments.request.PaymentComponentData

class GiftCardComponentState(
    data: PaymentComponentData<GiftCardPaymentMethod>,
    isInputValid: Boolean,
    isReady: Boolean,
    val storedPin: String?
) : PaymentState<GiftCardPaymentMethod>(data, isInputValid, isReady), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(data, flags)
        // Flags are written as 1 or 0 and read back as value == 1, so true and false write 1 then
        // 0 and restore the same pair.
        dest.writeInt(if (isInputValid) 1 else 0)
        dest.writeInt(if (isReady) 1 else 0)
        dest.writeString(storedPin)
    }

    companion object CREATOR : Parcelable.Creator<GiftCardComponentState> {

        override fun createFromParcel(parcel: Parcel): GiftCardComponentState {
            val data: PaymentComponentData<GiftCardPaymentMethod> =
                parcel.readParcelable(PaymentComponentData::class.java.classLoader)!!
            val isInputValid = parcel.readInt() == 1
            val isReady = parcel.readInt() == 1
            val storedPin = parcel.readString()
            return GiftCardComponentState(data, isInputValid, isReady, storedPin)
        }

        override fun newArray(size: Int) = arrayOfNulls<GiftCardComponentState>(size)

    }


}
