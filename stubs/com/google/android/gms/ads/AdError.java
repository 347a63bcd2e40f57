package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's AdError (play-services-ads-api is not served): an error
 * code with its message.
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError(" + code + ", " + message + ")";
    }
}
