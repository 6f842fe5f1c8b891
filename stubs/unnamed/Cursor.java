/*
 * Stand-in for the media player's track group (outside code): its formats by index.
 */
package unnamed;

public final class Cursor {
    public final int length;
    public final Request[] requests;

    public Cursor(Request... requests) {
        this.requests = requests;
        this.length = requests.length;
    }

    public Request get(int index) {
        return requests[index];
    }
}
