/* Stand-in for the ad SDK's query-info request: the ad unit and its ad request. */
package unnamed;

public final class AppRequestInfo {
    public final String adUnitId;
    public final Object adRequest;

    public AppRequestInfo(String adUnitId, Object adRequest) {
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
    }
}
