/* Stand-in for Facebook Audience Network's Ad: the part every ad format shares. */
package com.facebook.ads;

public interface Ad {

    String getPlacementId();

    boolean isAdInvalidated();
}
