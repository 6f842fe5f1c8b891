/* Stand-in for the ad SDK's builder of a request's context module. */
package unnamed;

import android.content.Context;

public final class ContextModuleBuilder {
    private Context context;
    private RequestConfig requestConfig;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setRequestConfig(RequestConfig requestConfig) {
        this.requestConfig = requestConfig;
    }

    public ContextModule build() {
        return new ContextModule(context, requestConfig);
    }
}
