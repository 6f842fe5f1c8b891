/*
 * Binder interface that receives a CallbackData result through onResult.
 */
package unnamed;

import android.os.IInterface;

public interface AdServiceCallback extends IInterface {
  void onResult(CallbackData data);
}
