/*
 * Stand-in for the animation library's key path (outside code): content names from the root
 * down, "*" matching any one name; a resolved path carries the element it reached.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KeyPath {
    public final List<String> keys;
    public KeyPathTarget resolvedElement;

    public KeyPath(String... keys) {
        this.keys = new ArrayList<>(Arrays.asList(keys));
    }

    public KeyPath addKey(String key) {
        KeyPath path = new KeyPath(keys.toArray(new String[0]));
        path.keys.add(key);
        return path;
    }

    public KeyPath resolve(KeyPathTarget element) {
        KeyPath path = new KeyPath(keys.toArray(new String[0]));
        path.resolvedElement = element;
        return path;
    }

    /** True when the key at depth matches the name and is the last one. */
    public boolean fullyResolvesTo(String name, int depth) {
        return depth == keys.size() - 1 && (keys.get(depth).equals(name) || keys.get(depth).equals("*"));
    }
}
