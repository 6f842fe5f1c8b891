/* Stand-in for Facebook Audience Network's AdError. */
package com.facebook.ads;

public class AdError {

    public static final int INTERNAL_ERROR_CODE = 2001;

    private final String errorMessage;

    /**
     * The code is dropped here, unlike the SDK's AdError, which keeps it for getErrorCode.
     */
    public AdError(int errorCode, String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
