/*
 * Each stored object of a Member is turned into a JSON string and back by a pair of functions, one
 * pair per type, so the user table can keep these objects as text columns. Each read function
 * undoes its matching write function, so a value written and read back comes out equal in content.
 * The map type is built once at file level and shared by both map functions.
 */
package gd.com.client.broadway.model.data.storage

import androidx.room.TypeConverter
import com.squareup.moshi.Types
import gd.com.client.broadway.entity.membership.Credential
import gd.com.client.broadway.entity.membership.Memberships
import gd.com.client.broadway.entity.membership.Profile
import gd.com.client.broadway.entity.membership.Survey
import java.lang.reflect.ParameterizedType

/**
 * Map::class.java alone loses its generic arguments at runtime, so Moshi is given the full
 * Map<String, Membership> type to choose adapters for the keys and values; building it once here
 * avoids rebuilding it for every row.
 */
private val membershipsMapType: ParameterizedType = Types.newParameterizedType(Map::class.java, String::class.java, Memberships.Membership::class.java)

/**
 * Room converters for the objects a Member row holds, stored as JSON text via the same Moshi as
 * AllTypeConverters; a null object is stored as NULL and read back as null.
 */
class MemberTypeConverters {
    @TypeConverter
    fun stringToProfile(data: String?): Profile? {
        // Text that is not valid JSON for Profile makes fromJson throw, and the exception ends the
        // whole row read instead of giving a null profile.
        return data?.let { moshi.adapter(Profile::class.java).fromJson(it) }
    }

    @TypeConverter
    fun profileToString(data: Profile?): String? {
        return data?.let { moshi.adapter(Profile::class.java).toJson(it) }
    }

    @TypeConverter
    fun stringToSurvey(data: String?): Survey? {
        return data?.let { moshi.adapter(Survey::class.java).fromJson(it) }
    }

    @TypeConverter
    fun surveyToString(data: Survey?): String? {
        return data?.let { moshi.adapter(Survey::class.java).toJson(it) }
    }

    @TypeConverter
    fun stringToCredential(data: String?): Credential? {
        return data?.let { moshi.adapter(Credential::class.java).fromJson(it) }
    }

    @TypeConverter
    fun credentialToString(data: Credential?): String? {
        return data?.let { moshi.adapter(Credential::class.java).toJson(it) }
    }

    @TypeConverter
    fun stringToMembershipsMap(data: String?): Map<String, Memberships.Membership>? {
        // The adapter is looked up with the stored parameterized type so that both functions read
        // and write the same map shape.
        return data?.let { moshi.adapter<Map<String, Memberships.Membership>>(membershipsMapType).fromJson(it) }
    }

    @TypeConverter
    fun membershipsMapToString(data: Map<String, Memberships.Membership>?): String? {
        return data?.let { moshi.adapter<Map<String, Memberships.Membership>>(membershipsMapType).toJson(it) }
    }
}
