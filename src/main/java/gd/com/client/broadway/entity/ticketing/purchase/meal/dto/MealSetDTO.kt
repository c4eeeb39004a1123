/*
 * Describes one meal set's JSON, with English and Chinese name and description fields and its
 * items under the key item.
 */
package gd.com.client.broadway.entity.ticketing.purchase.meal.dto

import com.squareup.moshi.Json

/**
 * toMealSet converts it to a MealSet.
 */
data class MealSetDTO(
    @Json(name = "desc_en")
    val cuisineDescEn: String,
    @Json(name = "desc_zh")
    val cuisineDescZh: String,
    @Json(name = "name_en")
    val cuisineNameEn: String,
    @Json(name = "name_zh")
    val cuisineNameZh: String,
    @Json(name = "remark")
    val cuisineRemark: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "item")
    val mealItemDTO: MutableList<MealItemDTO>
)
