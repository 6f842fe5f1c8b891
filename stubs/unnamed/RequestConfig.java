/* Stand-in for the ad SDK's request configuration: ad unit, ad request and ad size. */
package unnamed;

public final class RequestConfig {
    public final String adUnitId;
    public final Object adRequest;
    public final DefaultAdSize adSize;

    public RequestConfig(String adUnitId, Object adRequest, DefaultAdSize adSize) {
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.adSize = adSize;
    }
}
