// Stand-in for Masterpass' com.mastercard.mp.checkout.Amount (shipped in Mastercard commerce-web,
// not served by Maven): a total in minor units and its currency code.
package com.mastercard.mp.checkout;

import android.os.Parcel;
import android.os.Parcelable;

public final class Amount implements Parcelable {
    private final long total;
    private final String currencyCode;

    public Amount(long total, String currencyCode) {
        this.total = total;
        this.currencyCode = currencyCode;
    }

    public long getTotal() {
        return total;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(total);
        dest.writeString(currencyCode);
    }

    public static final Creator<Amount> CREATOR = new Creator<Amount>() {
        @Override
        public Amount createFromParcel(Parcel in) {
            return new Amount(in.readLong(), in.readString());
        }

        @Override
        public Amount[] newArray(int size) {
            return new Amount[size];
        }
    };
}
