// Stand-in for Mastercard commerce-web's com.mastercard.commerce.CardType (not served by Maven).
package com.mastercard.commerce;

public enum CardType {
    MASTER
}
