/*
 * Gson model that carries one string, read from the JSON key ads.
 */
package basic.simple.code.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ExtraFields {

    /**
     * Gson leaves this field null when the JSON has no ads key.
     */
    @Expose
    @SerializedName("ads")
    private String ads;


    public String getAds() {
        return this.ads;
    }

    public void setAds(String ads) {
        this.ads = ads;
    }
}
