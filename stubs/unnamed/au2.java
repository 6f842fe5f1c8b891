/* Stand-in for Google Mobile Ads' IRewardedAdCreator binder interface (renamed au2). */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface au2 extends IInterface {
    IBinder s4(r91 context, String adUnitId, en2 adapterCreator, int version) throws RemoteException;
}
