/*
 * Stand-in for androidx.lifecycle's ProcessLifecycleOwner under the name the code uses: the
 * process moves to ON_START when its first activity has started and to ON_STOP when its last one
 * has stopped. Like the real one it is attached by a content provider (Initializer, declared in
 * the manifest) before the Application's onCreate.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

public class AppProcessOwner {

    private static final AppProcessOwner INSTANCE = new AppProcessOwner();

    private final AppLifecycle lifecycle = new AppLifecycle();
    private int started;

    public static AppProcessOwner get() {
        return INSTANCE;
    }

    public AppLifecycle getLifecycle() {
        return lifecycle;
    }

    void attach(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Post-started, so the app's own onActivityStarted has run before ON_START.
            public void onActivityPostStarted(Activity activity) {
                if (started++ == 0) {
                    lifecycle.dispatch(AppLifecycle.Event.ON_START);
                }
            }

            public void onActivityPostStopped(Activity activity) {
                if (started > 0 && --started == 0) {
                    lifecycle.dispatch(AppLifecycle.Event.ON_STOP);
                }
            }

            public void onActivityCreated(Activity activity, Bundle state) {
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static class Initializer extends ContentProvider {
        @Override
        public boolean onCreate() {
            INSTANCE.attach((Application) getContext().getApplicationContext());
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
