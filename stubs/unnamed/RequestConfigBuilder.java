/* Stand-in for the ad SDK's builder of a request configuration. */
package unnamed;

/**
 * build hands RequestConfig the stored values, null where unset.
 */
public final class RequestConfigBuilder {
    private String adUnitId;
    private Object adRequest;
    private DefaultAdSize adSize;

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdRequest(Object adRequest) {
        this.adRequest = adRequest;
    }

    public void setAdSize(DefaultAdSize adSize) {
        this.adSize = adSize;
    }

    public RequestConfig build() {
        return new RequestConfig(adUnitId, adRequest, adSize);
    }
}
