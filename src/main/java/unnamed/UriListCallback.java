/*
 * Handles the result of an asynchronous URI fetch for UriSignalService. On success it caches the
 * URIs on the owner and hands them to the listener, and it pings each URI when the owner asks for
 * pings or forceUpload is set. On failure it sends the throwable's message to the listener.
 */
package unnamed;

import android.net.Uri;
import android.os.RemoteException;

import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

import javax.annotation.Nonnull;

public final class UriListCallback implements FutureCallback {
    public final UriResultListener listener;
    public final boolean forceUpload;
    public final UriSignalService owner;

    public UriListCallback(UriSignalService owner, UriResultListener listener, boolean forceUpload) {
        this.owner = owner;
        this.listener = listener;
        this.forceUpload = forceUpload;
    }

    @Override
    public final void onFailure(Throwable th) {
        try {
            this.listener.onError("Internal error: " + th.getMessage());
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
    }

    @Override
    public final void onSuccess(@Nonnull Object obj) {
        List<Uri> list = (List) obj;

        try {
            // The URIs are cached before the listener is called, so the owner keeps the list even
            // if delivering it throws.
            UriSignalService.cacheUris(this.owner, list);
            this.listener.onUris(list);
            if (UriSignalService.shouldPingUris(this.owner) || this.forceUpload) {
                for (Uri uri : list) {
                    UrlPinger pinger;
                    String str;
                    // A URI matching the owner is pinged with an extra query parameter set to "1".
                    // Any other URI is pinged unchanged only while URI_PING_ENABLED is true, and
                    // skipped otherwise.
                    if (this.owner.isMatchingUri(uri)) {
                        Uri taggedUri = UriSignalService.addQueryParameter(this.owner, uri, UriSignalService.getQueryParameterName(this.owner), "1");
                        pinger = UriSignalService.getUrlPinger(this.owner);
                        str = taggedUri.toString();
                    } else if (((Boolean) FlagRegistry.getInstance().getValue(Flags.URI_PING_ENABLED)).booleanValue()) {
                        pinger = UriSignalService.getUrlPinger(this.owner);
                        str = uri.toString();
                    } else {
                        continue;
                    }
                    pinger.ping(str, null);
                }
            }

        } catch (RemoteException e) {

            // A RemoteException from anywhere in the try, including onUris, ends the method, so
            // any remaining pings are skipped.
            AdLog.error("", e);
        }
    }
}
