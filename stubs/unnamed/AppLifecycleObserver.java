/* Stand-in for androidx.lifecycle's LifecycleObserver under the name the code uses. */
package unnamed;

public interface AppLifecycleObserver {
}
