/*
 * Holds a meal set's id, name, description and meals; Serializable.
 */
package gd.com.client.broadway.entity.ticketing.purchase.meal

import java.io.Serializable

data class MealSet(var cuisineId: String, var name: String, var desc: String, var items: List<Meal>) :
    Serializable
