/*
 * Stand-in for androidx.browser's CustomTabsIntent under the name the code uses; it hands on to
 * androidx.browser. intent is the custom tab's own intent, so changes to it reach the launch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

public class BrowserTabIntent {

    public final Intent intent;
    private final CustomTabsIntent customTabsIntent;

    BrowserTabIntent(CustomTabsIntent customTabsIntent) {
        this.customTabsIntent = customTabsIntent;
        this.intent = customTabsIntent.intent;
    }

    public void launchUrl(Context context, Uri url) {
        customTabsIntent.launchUrl(context, url);
    }

    public static class Builder {
        private final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

        public Builder setToolbarColor(int color) {
            builder.setToolbarColor(color);
            return this;
        }

        public BrowserTabIntent build() {
            return new BrowserTabIntent(builder.build());
        }
    }
}
