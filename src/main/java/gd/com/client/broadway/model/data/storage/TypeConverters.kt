/*
 * Builds one shared Moshi instance and the generic List types needed to get list adapters from it,
 * for example moshi.adapter<List<Int>>(intListType). The Kotlin reflection factory is added last,
 * so built-in adapters and any added earlier are tried first.
 */
package gd.com.client.broadway.model.data.storage

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import gd.com.client.broadway.entity.membership.Names
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.AmountByMethods
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.CardInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.OrderSeat
import java.lang.reflect.ParameterizedType

internal val moshi: Moshi = Moshi.Builder()
        .addLast(KotlinJsonAdapterFactory())
        .build()

/**
 * Uses javaObjectType (java.lang.Integer) because a generic type argument cannot be the primitive
 * int.
 */
internal val intListType: ParameterizedType = Types.newParameterizedType(MutableList::class.java, Int::class.javaObjectType)
internal val stringListType: ParameterizedType = Types.newParameterizedType(MutableList::class.java, String::class.java)
internal val orderListType: ParameterizedType = Types.newParameterizedType(MutableList::class.java, OrderSeat::class.java)
internal val cardListType: ParameterizedType = Types.newParameterizedType(MutableList::class.java, CardInfo::class.java)
internal val amountByMethodsListType: ParameterizedType = Types.newParameterizedType(MutableList::class.java, AmountByMethods::class.java)
internal val namesListType: ParameterizedType = Types.newParameterizedType(MutableList::class.java, Names::class.java)
