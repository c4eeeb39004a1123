/*
 * Lists the price kinds and lets each one travel in a Parcel as its enum name.
 */
package gd.com.client.broadway.presentation.presenter.registration.smart_payment

import android.os.Parcel
import android.os.Parcelable

enum class PriceType : Parcelable{
    new_,
    renewal,
    reactivation;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PriceType> {
        /**
         * The string read back goes to valueOf, so it must match a constant name exactly; a null
         * string throws at !!.
         */
        override fun createFromParcel(parcel: Parcel): PriceType = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<PriceType?> = arrayOfNulls(size)
    }
}
