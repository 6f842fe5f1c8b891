/*
 * Stand-in for the Play task's success listener (see UpdateManager).
 */
package unnamed;

public interface SuccessListener<T> {
    void onSuccess(T result);
}
