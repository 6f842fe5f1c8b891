/*
 * Stand-in for androidx.lifecycle's ProcessLifecycleOwner (lifecycle-process, whose initializer is
 * a manifest content provider that Robolectric does not start): the process moves to ON_START when
 * its first activity has started and to ON_STOP when its last one has stopped. It attaches itself
 * to the process's Application on first use, with a new LifecycleRegistry for each Application.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ProcessLifecycleOwner implements LifecycleOwner {

    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private int started;

    private Application application;

    public static LifecycleOwner get() {
        Application current = currentApplication();
        if (current != null && current != INSTANCE.application) {
            INSTANCE.attach(current);
        }
        return INSTANCE;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** Runs once for the process's Application, before any observer is added. */
    void attach(Application application) {
        this.application = application;
        lifecycle = new LifecycleRegistry(this);
        started = 0;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Post-started, so the app's own onActivityStarted has run before ON_START.
            public void onActivityPostStarted(Activity activity) {
                if (started++ == 0) {
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
                }
            }

            public void onActivityPostStopped(Activity activity) {
                if (started > 0 && --started == 0) {
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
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
}
