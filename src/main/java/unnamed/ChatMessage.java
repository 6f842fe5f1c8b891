package unnamed;

/**
 * One chat line of a call: its text and the server's action for it, "send" for the user's own
 * line and "receive" for the partner's.
 */
public class ChatMessage {
    public final String message;
    public final String action;

    public ChatMessage(String message, String action) {
        this.message = message;
        this.action = action;
    }

    public boolean isSent() {
        return "send".equalsIgnoreCase(action);
    }
}
