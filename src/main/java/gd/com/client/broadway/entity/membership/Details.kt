/*
 * Currency code plus optional prices and points, mapped from JSON and parcelable. Each nested
 * object is written after a 0/1 flag that records whether it is null.
 */
package gd.com.client.broadway.entity.membership

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Details(

	@Json(name = "ccy" ) var ccy: String? = null,
	@Json(name = "prices" ) var prices: Prices? = null,
	@Json(name = "points" ) var points: Points? = null

) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(ccy)
		// Prices and Points write no null marker of their own, so this flag tells the reader
		// whether nested data follows.
		if (prices == null)
			parcel.writeInt(0)
		else
		{
			parcel.writeInt(1)
			prices!!.writeToParcel(parcel, flags)
		}
		if (points == null)
			parcel.writeInt(0)
		else
		{
			parcel.writeInt(1)
			points!!.writeToParcel(parcel, flags)
		}
	}


	companion object CREATOR : Parcelable.Creator<Details> {
		override fun createFromParcel(parcel: Parcel): Details {
			return Details(
				ccy = parcel.readString(),
				prices = if (parcel.readInt() == 0) null else Prices.CREATOR.createFromParcel(parcel),
				points = if (parcel.readInt() == 0) null else Points.CREATOR.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<Details?> {
			return arrayOfNulls(size)
		}
	}
}
