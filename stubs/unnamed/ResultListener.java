/* Stand-in for Play services' task completion listener. */
package unnamed;

public interface ResultListener {
    void onComplete(TaskResult result);
}
