/*
 * Login credential mapped from JSON by Moshi and passed between components as a Parcel. Its four
 * nullable strings are written and read in one fixed order.
 */
package gd.com.client.broadway.entity.membership

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

@SuppressLint("ParcelCreator")
data class Credential(

	@Json(name = "pass" ) val pass: String? = null,
	@Json(name = "email" ) var email: String? = null,
	@Json(name = "username" ) var username: String? = null,
	@Json(name = "status" ) var status: String? = null

) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The order here must match the named arguments in createFromParcel, which read by
		// position, not by name.
		parcel.writeString(pass)
		parcel.writeString(email)
		parcel.writeString(username)
		parcel.writeString(status)
	}


	companion object CREATOR : Parcelable.Creator<Credential>
	{
		override fun createFromParcel(parcel: Parcel): Credential 
		{
			return Credential(
				pass = parcel.readString(),
				email = parcel.readString(),
				username = parcel.readString(),
				status = parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<Credential?> 
		{
			return arrayOfNulls(size)
		}
	}
}
