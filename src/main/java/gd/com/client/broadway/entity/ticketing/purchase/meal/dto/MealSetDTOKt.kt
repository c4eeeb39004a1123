/*
 * Converts a decoded meal set and its items into MealSet and Meal, picking English text when the
 * default locale's language is English and Chinese otherwise.
 */
@file:JvmName("MealSetDTOKt")

package gd.com.client.broadway.entity.ticketing.purchase.meal.dto

import gd.com.client.broadway.entity.ticketing.purchase.meal.Meal
import gd.com.client.broadway.entity.ticketing.purchase.meal.MealSet
import java.util.Locale

fun MealSetDTO.toMealSet(): MealSet {
    val listOfMealItem = this.mealItemDTO.map {
        val mealCode = it.id
        // isEn reads the default locale on each call rather than caching it.
        val name = if (isEn()) it.itemNameEn else it.itemNameZh
        val price = it.itemPrice
        val desc = if (isEn()) it.itemDescEn else it.itemDescZh
        val image = it.itemImage
        // Each meal carries its parent set's id.
        val cuisineId = this.id
        val itemCost = it.itemCost
        val maxQty = it.maxQty
        Meal(
            cuisineId,
            mealCode,
            price,
            itemCost,
            0,
            name,
            desc,
            image,
            maxQty
        )
    }
    val name = if (isEn()) this.cuisineNameEn else this.cuisineNameZh
    val desc = if (isEn()) this.cuisineDescEn else this.cuisineDescZh
    return MealSet(this.id, name, desc, items = listOfMealItem)
}

/**
 * Only the language part is compared, so en_US and en_GB both count as English; any other language
 * selects Chinese.
 */
fun isEn(): Boolean {
    val defaultlanguage = Locale.getDefault().language
    val enlanguage = Locale.ENGLISH.language
    return defaultlanguage == enlanguage
}
