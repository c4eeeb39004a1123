/*
 * Describes one meal item as its JSON names it, with English and Chinese name and description
 * variants, for Moshi to read.
 */
package gd.com.client.broadway.entity.ticketing.purchase.meal.dto

import com.squareup.moshi.Json

/**
 * Only maxQty accepts null; price arrives as an Int but cost as a String.
 */
data class MealItemDTO(
    @Json(name = "code")
    val itemCode: String,
    @Json(name = "cost")
    val itemCost: String,
    @Json(name = "desc_en")
    val itemDescEn: String,
    @Json(name = "desc_zh")
    val itemDescZh: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "image")
    val itemImage: String,
    @Json(name = "name_en")
    val itemNameEn: String,
    @Json(name = "name_zh")
    val itemNameZh: String,
    @Json(name = "price")
    val itemPrice: Int,
    @Json(name = "remark")
    val itemRemark: String,
    @Json(name = "max_qty")
    val maxQty: Int?
)
