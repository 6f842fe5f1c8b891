/*
 * Runnable that keeps a TaskOwner and a name; its run method performs no work.
 */
package unnamed;

public final class PendingRunnable implements Runnable {
    public final TaskOwner owner;
    public final String name;

    public PendingRunnable(TaskOwner owner, String name, long firstTime, long secondTime) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final void run() {
    }
}
