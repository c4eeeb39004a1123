/*
 * Moshi adapter mapping a JSON string to the SubType whose title matches exactly, or null if none
 * does.
 */
package gd.com.client.broadway.model.repository.adapter

import com.squareup.moshi.FromJson

import gd.com.client.broadway.entity.membership.SubType

class SubTypeAdapter {
    @FromJson
    fun fromJson(value: String) = SubType.values().find { it.title == value }
}
