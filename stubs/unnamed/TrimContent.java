/*
 * Stand-in for the animation library's trim path content (outside code): keeps the part of a path
 * from start to end (fractions of its length) and holds the listeners that register on it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TrimContent implements ContentItem {
    public final String name;
    public final TrimShape.Type type;
    public final List<KeyframeAnimation.Listener> listeners = new ArrayList<>();
    public float start;
    public float end;

    public TrimContent(String name, TrimShape.Type type, float start, float end) {
        this.name = name;
        this.type = type;
        this.start = start;
        this.end = end;
    }

    public TrimShape.Type getType() {
        return type;
    }

    public void addListener(KeyframeAnimation.Listener listener) {
        listeners.add(listener);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setContents(List<ContentItem> contentsBefore, List<ContentItem> contentsAfter) {
    }
}
