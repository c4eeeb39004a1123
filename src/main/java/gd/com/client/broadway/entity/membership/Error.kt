/*
 * Generic JSON wrapper whose error key holds a ResultObject, or null when the key is absent.
 */
package gd.com.client.broadway.entity.membership

import com.squareup.moshi.Json

open class Error <T, E> (

	@Json(name = "error" ) val error: ResultObject<T, E>? = null

)
