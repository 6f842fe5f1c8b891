package basic.simple.code.model;

import androidx.annotation.Keep;

import unnamed.Exposed;
import unnamed.JsonField;

@Keep
public class ExtraFields {

    /**
     * Filled from the JSON key ads and held as a raw string.
     */
    @Exposed
    @JsonField("ads")
    private String ads;


    public String getAds() {
        return this.ads;
    }

    public void setAds(String ads) {
        this.ads = ads;
    }
}
