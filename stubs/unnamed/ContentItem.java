/*
 * Stand-in for the animation library's content (outside code): a named part of a shape group that
 * is told the contents before and after it.
 */
package unnamed;

import java.util.List;

public interface ContentItem {
    String getName();

    void setContents(List<ContentItem> contentsBefore, List<ContentItem> contentsAfter);
}
