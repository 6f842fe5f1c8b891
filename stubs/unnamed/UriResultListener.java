/* Stand-in for the ad SDK's binder listener of a URI fetch. */
package unnamed;

import android.net.Uri;
import android.os.RemoteException;

import java.util.List;

public interface UriResultListener {
    void onUris(List<Uri> uris) throws RemoteException;

    void onError(String message) throws RemoteException;
}
