/*
 * The outcome of a payment: finished, failed, or not yet begun.
 */
package gd.com.client.broadway.ui.fragment.registration.smart_payment

enum class PaymentStatus {
    Complete,
    Failed,
    NotStart,
}
