/* Stand-in for the ad SDK's context module: provides its Context, with the request config beside it. */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ContextModule implements Provider<Context> {
    public final Context context;
    public final RequestConfig requestConfig;

    public ContextModule(Context context, RequestConfig requestConfig) {
        this.context = context;
        this.requestConfig = requestConfig;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Context get() {
        return context;
    }
}
