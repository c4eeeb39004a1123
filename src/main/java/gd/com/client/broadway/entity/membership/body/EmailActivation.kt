/*
 * JSON body pairing a key with a data map that, when not passed, holds only lang, set to the
 * default locale's language code at construction.
 */
package gd.com.client.broadway.entity.membership.body

import com.squareup.moshi.Json
import java.util.Locale

class EmailActivation(
    @Json(name = "key")
    var key:String = "",
    @Json(name = "data")
    var data: Map<String, String?> = mapOf("lang" to Locale.getDefault().language)
)
