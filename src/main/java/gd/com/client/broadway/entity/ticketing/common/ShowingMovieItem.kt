/*
 * An open serializable base, so that entry kinds such as GroupName can share one list type.
 */
package gd.com.client.broadway.entity.ticketing.common

import java.io.Serializable

open class ShowingMovieItem : Serializable {
}
