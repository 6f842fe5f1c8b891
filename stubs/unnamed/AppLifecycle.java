/*
 * Stand-in for the process lifecycle (androidx.lifecycle's Lifecycle) under the name the code
 * uses: observers get each event on their methods annotated @OnAppLifecycleEvent(that event).
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AppLifecycle {

    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }

    private final List<AppLifecycleObserver> observers = new ArrayList<>();

    public void addObserver(AppLifecycleObserver observer) {
        observers.add(observer);
    }

    void dispatch(Event event) {
        for (AppLifecycleObserver observer : new ArrayList<>(observers)) {
            for (Method method : observer.getClass().getMethods()) {
                OnAppLifecycleEvent on = method.getAnnotation(OnAppLifecycleEvent.class);
                if (on != null && (on.value() == event || on.value() == Event.ON_ANY)) {
                    try {
                        method.invoke(observer);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    }
                }
            }
        }
    }
}
