/*
 * Holds a member's phone numbers, email and up to three postal addresses. Moshi fills it from the
 * JSON keys named in the annotations, and it can travel between Android components as a Parcel.
 * Contacts writes its own strings and, for each address, a 0/1 presence flag followed by that
 * Address's six strings. createFromParcel reads everything back by position, so both methods must
 * keep the same order. CC and NDCSN are @Transient, so Moshi skips them, but they are still
 * written to and read from the parcel.
 */
package gd.com.client.broadway.entity.membership

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import gd.com.client.broadway.extension.areaName
import gd.com.client.broadway.extension.districtName
import gd.com.client.broadway.extension.subDistrictName

@SuppressLint("ParcelCreator")
data class Contacts(

	@Json(name = "msisdn" ) var msisdn: String? = null,
	@Json(name = "tel" ) var tel: String? = null,
	@Json(name = "addr" ) var address: Address? = null,
	@Json(name = "home-addr" ) var homeAddress: Address? = null,
	@Json(name = "work-addr" ) var workAddress: Address? = null,
	@Json(name = "email" ) var email: String? = null,

	@Transient var CC : String? = null,
	@Transient var NDCSN : String? = null,
) : Parcelable
{

	// Nested postal address. It serializes itself as six strings with no null marker of its own,
	// which is why the enclosing class writes the presence flag.
	data class Address(

		@Json(name = "line1" ) var line1: String? = null,
		@Json(name = "line2" ) var line2: String? = null,
		@Json(name = "city" ) var city: String? = null,
		@Json(name = "state" ) var state: String? = null,
		@Json(name = "postal_code" ) val postal_code: String? = null,
		@Json(name = "cc" ) var countryCode: String? = null,
	) : Parcelable
	{

		// Returns line1 when it is present. Otherwise it joins the looked-up names for city, state
		// and line2 with spaces, turning a missing part into an empty string, so an address with
		// only a city gives that area name followed by two spaces.
		fun address(context: Context) : String
		{
			return when(this.line1.isNullOrEmpty())
			{
				true ->
				{
					val city = this.city?.areaName(context) ?: ""
					val state = this.state?.districtName(context) ?: ""
					val localty = this.line2?.subDistrictName(context) ?: ""
					"$city $state $localty"
				}
				else ->
				{
					this.line1 ?: ""
				}
			}
		}

		override fun describeContents(): Int {
			return 0
		}

		// The write order matches the constructor order that createFromParcel below relies on.
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(line1)
			parcel.writeString(line2)
			parcel.writeString(city)
			parcel.writeString(state)
			parcel.writeString(postal_code)
			parcel.writeString(countryCode)
		}

		companion object CREATOR : Parcelable.Creator<Address> {
			override fun createFromParcel(parcel: Parcel): Address {
				return Address(
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString()
				)
			}

			override fun newArray(size: Int): Array<Address?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(msisdn)
		parcel.writeString(tel)
		// The flag lets the reader tell a null address apart from one whose fields are all null.
		if (address == null)
			parcel.writeInt(0)
		else
		{
			parcel.writeInt(1)
			address!!.writeToParcel(parcel, flags)
		}
		if (homeAddress == null)
			parcel.writeInt(0)
		else
		{
			parcel.writeInt(1)
			homeAddress!!.writeToParcel(parcel, flags)
		}
		if (workAddress == null)
			parcel.writeInt(0)
		else
		{
			parcel.writeInt(1)
			workAddress!!.writeToParcel(parcel, flags)
		}
		parcel.writeString(email)
		// These fields survive parcelling even though they are left out of JSON.
		parcel.writeString(CC)
		parcel.writeString(NDCSN)
	}

	companion object CREATOR : Parcelable.Creator<Contacts> {
		override fun createFromParcel(parcel: Parcel): Contacts {
			// Each readInt consumes one presence flag before that address's strings are read,
			// following the order writeToParcel used.
			return Contacts(
				msisdn = parcel.readString(),
				tel = parcel.readString(),
				address = if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
				homeAddress = if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
				workAddress = if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
				email = parcel.readString(),
				CC = parcel.readString(),
				NDCSN = parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<Contacts?> {
			return arrayOfNulls(size)
		}
	}
}
