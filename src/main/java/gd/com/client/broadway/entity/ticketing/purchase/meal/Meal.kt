/*
 * Holds one orderable meal item with its price, cost, chosen quantity and optional purchase limit,
 * and can be written both by Moshi and by Java serialization.
 */
package gd.com.client.broadway.entity.ticketing.purchase.meal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Meal(
	@Json(name = "cuisine_id") var cuisineId : String,
	@Json(name = "item_id") var itemId : String,
	@Json(name = "item_price") var price : Int,
	@Json(name = "item_cost") var cost : String,
	@Json(name = "quantity") var quantity : Int = 0,
	var name : String,
	var desc : String,
	val pictureLink : String,
	val maxQty : Int?
):Serializable {
	/**
	 * Clamps quantity into 0..maxQty in place, e.g. -3 becomes 0, and 7 with maxQty 5 becomes 5.
	 */
	fun checkQuantity(){
		if (quantity<0) quantity = 0
		if (maxQty!=null){
			maxQty.let {
				if (quantity>maxQty) quantity = maxQty
			}
		}
	}
}
