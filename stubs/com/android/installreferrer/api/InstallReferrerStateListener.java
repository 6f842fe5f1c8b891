/*
 * Stand-in for the Play install referrer's state listener (see InstallReferrerClient):
 * a(responseCode) when the connection is set up, b() when the service disconnects.
 */
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void a(int responseCode);

    void b();
}
