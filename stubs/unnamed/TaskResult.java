/* Stand-in for Play services' Task, as far as its listeners read it. */
package unnamed;

public interface TaskResult {
    boolean isComplete();
}
