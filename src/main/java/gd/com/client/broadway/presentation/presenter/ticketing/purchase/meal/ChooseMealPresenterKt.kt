package gd.com.client.broadway.presentation.presenter.ticketing.purchase.meal
