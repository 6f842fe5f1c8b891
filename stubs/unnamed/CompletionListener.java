/* Stand-in for the completion listener of Play services tasks and the ad SDK. */
package unnamed;

public interface CompletionListener {
    void onFinished();

    void onStarted();
}
