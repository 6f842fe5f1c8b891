/*
 * Orders lists of RankedTrackInfo by comparing each list's greatest element through compareWith.
 * An empty list makes Collections.max throw NoSuchElementException.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class TrackInfoListComparator implements Comparator<List<RankedTrackInfo>> {
  public static final TrackInfoListComparator INSTANCE = new TrackInfoListComparator();

  @Override
  public final int compare(List<RankedTrackInfo> left, List<RankedTrackInfo> right) {
    return Collections.max(left).compareWith(Collections.max(right));
  }
}
