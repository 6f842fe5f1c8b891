package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class KeyListComparator implements Comparator<List<SegmentInfo>> {
  public static final KeyListComparator INSTANCE = new KeyListComparator();

  @Override
  public final int compare(List<SegmentInfo> left, List<SegmentInfo> right) {
    // Orders the lists by their largest element. An empty list makes Collections.max throw
    // NoSuchElementException.
    return Collections.max(left).compareWith(Collections.max(right));
  }
}
