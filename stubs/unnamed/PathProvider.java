/*
 * Stand-in for the animation library's path content (outside code).
 */
package unnamed;

import android.graphics.Path;

public interface PathProvider extends ContentItem {
    Path getPath();
}
