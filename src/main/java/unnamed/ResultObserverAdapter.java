/*
 * Adapts a Guava FutureCallback to two separate callbacks. A success value is passed through
 * unchanged, while a failure only triggers the no-argument error callback and the Throwable is
 * dropped.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

public final class ResultObserverAdapter implements FutureCallback {
    public final SuccessCallback successCallback;
    public final ErrorCallback errorHandler;

    public ResultObserverAdapter(CallbackOwner owner, SuccessCallback onSuccess, ErrorCallback onError) {
        errorHandler = onError;
        successCallback = onSuccess;
    }

    @Override
    public final void onFailure(Throwable s) {
        errorHandler.onError();
    }

    @Override
    public final void onSuccess(Object r) {
        successCallback.onSuccess(r);
    }
}
