package gd.com.client.broadway.model.data.storage

import gd.com.client.broadway.entity.common.Notification
import gd.com.client.broadway.entity.events.Event
import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.Purchase

/**
 * The rows AppDatabase stores are the app's own classes, named here as its entities.
 */
typealias MovieEntity = Movie
/**
 * An alias is the same type, so any change to Purchase, Event, Notification or Member changes the
 * stored row as well.
 */
typealias PurchaseHistoryEntity = Purchase
typealias EventEntity = Event
typealias NotificationEntity = Notification
typealias MemberEntity = Member
