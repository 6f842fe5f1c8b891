package unnamed;

/**
 * Called once when an ad the caller waited on is closed, fails or is skipped, so the caller can go
 * on.
 */
public interface AdCallback {

    void onComplete();
}
