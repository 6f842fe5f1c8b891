/*
 * Stand-in for the Play install referrer's details (see InstallReferrerClient): a() is the
 * referrer text.
 */
package com.android.installreferrer.api;

public class ReferrerDetails {
    private final String referrer;

    ReferrerDetails(String referrer) {
        this.referrer = referrer;
    }

    public String a() {
        return referrer;
    }
}
