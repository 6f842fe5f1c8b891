/*
 * Stand-in for the media player's track group (outside code): its formats by index.
 */
package unnamed;

public final class Cursor {
    public final int length;
    public final Format[] requests;

    public Cursor(Format... requests) {
        this.requests = requests;
        this.length = requests.length;
    }

    public Format get(int index) {
        return requests[index];
    }
}
