/*
 * Stand-in for the animation library's key path element (outside code): a content that key paths
 * can reach and that takes value callbacks for its properties.
 */
package unnamed;

import java.util.List;

public interface KeyPathTarget {
    void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> results, KeyPath partialKeyPath);

    <T> void addValueCallback(T property, AnimationValueCallback<T> callback);
}
