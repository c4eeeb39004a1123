/*
 * Qualifier that tells Moshi to read moviegroup_name through an adapter registered with this
 * annotation.
 */
package gd.com.client.broadway.entity.ticketing.common.dto

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(value = AnnotationRetention.RUNTIME)
annotation class MovieGroupDefaultName
