/*
 * Wraps a nullable, mutable list of meal sets in a holder that Java serialization can write.
 */
package gd.com.client.broadway.entity.ticketing.purchase.meal

import java.io.Serializable

data class ChooseMealInfo(
	var mealSet : MutableList<MealSet>?
):Serializable
