/*
 * Forwards a finished notification to the owner as onResult(null) and ignores the start
 * notification.
 */
package unnamed;

public final class ListenerAdapter implements CompletionListener {
    public final ListenerOwner owner;

    public ListenerAdapter(ListenerOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onFinished() {
        this.owner.onResult(null);
    }

    @Override
    public final void onStarted() {
    }
}
