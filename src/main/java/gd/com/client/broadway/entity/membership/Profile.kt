/*
 * Holds a member profile that Moshi maps from JSON and that Android passes between components as a
 * Parcelable. The nested Names, Name, Preference and Images types each write and read their own
 * fields, and Profile nests their parcel data inside its own. Each writeToParcel and its matching
 * createFromParcel must handle the same fields in the same order, because the parcel is a flat
 * stream with no field names. The computed name properties pick Chinese or English names based on
 * the device's default locale, with fallbacks between them.
 */
package gd.com.client.broadway.entity.membership

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.Locale

data class Profile(
    @Json(name = "title") var title: String? = null,
    @Json(name = "fullname") var fullName: String? = null,
    @Json(name = "names") var names: Names? = null,
    @Json(name = "locale") var locale: String? = null,
    @Json(name = "gender") var gender: String? = null,
    @Json(name = "dob") var dob: String? = null,
    @Json(name = "birthDay") var birthDay: Int? = null,
    @Json(name = "birthMonth") var birthMonth: Int? = null,
    @Json(name = "birthYearRange") var birthYearRange: String? = null,
    @Json(name = "contacts") var contacts: Contacts?,
    @Json(name = "prefs") var preference: Preference? = null,
    @Json(name = "images") var images: Images? = null,
    @Json(name = "channel") var channel: String? = "APP"
) : Parcelable {
    /**
     * Falls back to the other language only when the preferred name is blank. Name.name can return
     * a single space when first and last are both null, and ifBlank treats that as blank too.
     */
    val anyName: String
        get() = nameHighPriority.ifBlank { nameLowPriority }

    /**
     * Under an English default locale this uses enName, otherwise chName. Both fall back to the
     * other language's entry, so this and nameLowPriority can return the same text.
     */
    val nameHighPriority: String
        get() = if (Locale.getDefault().language == Locale.ENGLISH.language) enName else chName

    val nameLowPriority: String
        get() = if (Locale.getDefault().language == Locale.ENGLISH.language) chName else enName

    /**
     * Unlike chName and enName, this has no fallback: it returns null when the entry for the
     * current language is missing.
     */
    val localizedName: Name?
        get() {
            val isEnglish = Locale.getDefault().language == Locale.ENGLISH.language
            return if (isEnglish) names?.en else names?.zh
        }

    val chName: String
        get() {
            val name = names?.zh ?: names?.en
            return name?.name ?: ""
        }

    val enName: String
        get() {
            val name = names?.en ?: names?.zh
            return name?.name ?: ""
        }

    /**
     * The template inserts the text "null" when images or its photo is null, so this never returns
     * an empty string.
     */
    val photoUrl: String
        get() = "https://crm.showhall.example/crmimages/${images?.photo}"

    val idPhotoUrl: String
        get() = "https://crm.showhall.example/crmimages/${images?.idPhoto}"

    data class Names(
        @Json(name = "zh") var zh: Name? = null,
        @Json(name = "en") var en: Name? = null
    ): Parcelable {
        companion object CREATOR : Parcelable.Creator<Names> {
            override fun createFromParcel(parcel: Parcel): Names {
                // Each nullable Name is read as a 0/1 presence flag followed by its fields,
                // matching the order zh then en in writeToParcel.
                return Names(
                    if (parcel.readInt() == 0) null else Name.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Name.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Names?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes 0 for an absent entry and 1 followed by the Name's fields for a present one;
            // createFromParcel reads the same flags.
            if (zh == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                zh!!.writeToParcel(parcel, flags)
            }
            if (en == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                en!!.writeToParcel(parcel, flags)
            }
        }
    }

    data class Name(
        @Json(name = "first") var first: String? = null,
        @Json(name = "last") var last: String? = null,
        @Json(name = "full") var full: String? = null
    ): Parcelable {
        /**
         * Uses full unless it is null or blank. Otherwise it joins first and last, so first "Ann"
         * with no last gives "Ann ", with a trailing space.
         */
        val name: String
            get() = if (full.isNullOrBlank()) firstLast() else full ?: ""

        private fun firstLast(): String {
            // Missing parts become empty strings, so both null gives " ". The "null" text never
            // appears.
            val firstName = first ?: ""
            val lastName =  last ?: ""

            return "$firstName $lastName"
        }

        companion object CREATOR : Parcelable.Creator<Name> {
            override fun createFromParcel(parcel: Parcel): Name {
                return Name(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Name?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(first)
            parcel.writeString(last)
            parcel.writeString(full)
        }
    }

    data class Preference(
        @Json(name = "accept-newsletter") var acceptNewsLetter: Boolean,
        var acceptNewsLetterLang: String? = null
    ): Parcelable {
        companion object CREATOR : Parcelable.Creator<Preference> {
            override fun createFromParcel(parcel: Parcel): Preference {
                return Preference(
                    parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Preference?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Must stay before acceptNewsLetterLang to match the read order in createFromParcel.
            parcel.writeInt(if (acceptNewsLetter) 1 else 0)
            parcel.writeString(acceptNewsLetterLang)
        }
    }

    data class Images(
        @Json(name = "idphoto") var idPhoto: String?,
        @Json(name = "photo") var photo: String?
    ): Parcelable {
        companion object CREATOR : Parcelable.Creator<Images> {
            override fun createFromParcel(parcel: Parcel): Images {
                return Images(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Images?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(idPhoto)
            parcel.writeString(photo)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Field order here defines the parcel layout that CREATOR.createFromParcel reads. Adding,
     * removing or reordering a field requires the same change in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(fullName)
        // Each nullable object or Int gets a 0/1 presence flag first, so the reader knows whether
        // a value follows.
        if (names == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            names!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(locale)
        parcel.writeString(gender)
        parcel.writeString(dob)
        // A present birthDay takes two ints, the flag 1 and then the value. For example, day 5 is
        // written as 1, 5 and a null day as a single 0.
        if (birthDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(birthDay!!)
        }
        if (birthMonth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(birthMonth!!)
        }
        parcel.writeString(birthYearRange)
        if (contacts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contacts!!.writeToParcel(parcel, flags)
        }
        if (preference == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            preference!!.writeToParcel(parcel, flags)
        }
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            images!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(channel)
    }

    companion object CREATOR : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            // The arguments follow constructor order, which matches the write order. Each
            // readInt() flag check must come right before the value it guards, because Kotlin
            // evaluates the arguments left to right.
            return Profile(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Names.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Contacts.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Preference.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Images.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }
    }
}
