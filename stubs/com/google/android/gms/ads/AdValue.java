// Stand-in for the ads SDK's ad value (the SDK is not served here): what one paid ad event earned.
package com.google.android.gms.ads;

public class AdValue {

    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    /** The value in millionths of the currency's unit. */
    public long getValueMicros() {
        return valueMicros;
    }
}
