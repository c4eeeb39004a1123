/*
 * Declares a seat plan interactor class that holds no state and defines no methods.
 */
package gd.com.client.broadway.model.interactor.ticketing.purchase.seatplan

class SeatPlanInteractor() { }
