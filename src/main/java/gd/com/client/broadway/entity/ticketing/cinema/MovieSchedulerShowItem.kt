/*
 * An open Serializable class with no members of its own, which other classes may extend.
 */
package gd.com.client.broadway.entity.ticketing.cinema

import java.io.Serializable

open class MovieSchedulerShowItem : Serializable
