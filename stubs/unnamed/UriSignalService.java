/* Stand-in for the ad SDK's URI signal service: the URIs it fetched, its own hosts, its pinger. */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Set;

/**
 * Holds its settings and the last cached URIs; a URI matches when its host is in the host set.
 */
public class UriSignalService {
    public final Set<String> hosts;
    public final String queryParameterName;
    public final boolean pingUris;
    public final UrlPinger pinger;
    public List<Uri> uris;

    public UriSignalService(Set<String> hosts, String queryParameterName, boolean pingUris, UrlPinger pinger) {
        this.hosts = hosts;
        this.queryParameterName = queryParameterName;
        this.pingUris = pingUris;
        this.pinger = pinger;
    }

    public static void cacheUris(UriSignalService service, List<Uri> uris) {
        service.uris = uris;
    }

    public static boolean shouldPingUris(UriSignalService service) {
        return service.pingUris;
    }

    public boolean isMatchingUri(Uri uri) {
        return hosts.contains(uri.getHost());
    }

    public static Uri addQueryParameter(UriSignalService service, Uri uri, String name, String value) {
        return uri.buildUpon().appendQueryParameter(name, value).build();
    }

    public static String getQueryParameterName(UriSignalService service) {
        return service.queryParameterName;
    }

    public static UrlPinger getUrlPinger(UriSignalService service) {
        return service.pinger;
    }
}
