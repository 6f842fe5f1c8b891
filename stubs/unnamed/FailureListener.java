/*
 * Stand-in for the Play task's failure listener (see UpdateManager).
 */
package unnamed;

public interface FailureListener {
    void onFailure(Exception e);
}
