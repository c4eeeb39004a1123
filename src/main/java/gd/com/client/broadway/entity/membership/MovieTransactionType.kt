/*
 * Enum of five transaction categories, with no behaviour or values attached.
 */
package gd.com.client.broadway.entity.membership

enum class MovieTransactionType {
    FNB,
    TRANSACTION,
    TICKETING,
    POINT,
    MEMBERSHIP,
}
