/* Stand-in for Google Mobile Ads' IRewardedAdCreator binder interface. */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IRewardedAdCreator extends IInterface {
    IBinder s4(IObjectWrapper context, String adUnitId, AdapterCreator adapterCreator, int version) throws RemoteException;
}
