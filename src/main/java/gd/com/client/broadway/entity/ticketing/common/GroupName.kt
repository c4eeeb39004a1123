/*
 * A serializable showing-list entry that carries only a group name string.
 */
package gd.com.client.broadway.entity.ticketing.common

import java.io.Serializable

class GroupName(val name: String) : ShowingMovieItem(), Serializable
