/*
 * Holds a fixed selection of tracks from one TrackGroup, ordered from highest to lowest bitrate.
 * Selection positions map to group indices through trackIndices, and indexOf performs the reverse
 * lookup.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * formats is sorted by FormatOrder.DECREASING_BITRATE, and trackIndices follows that sorted order,
 * not the order the tracks were passed in.
 */
public class TrackSelection implements ExoTrackSelection
{
    public final TrackGroup trackGroup;
    public final int length;
    public final int[] trackIndices;
    public final Format[] formats;
    public int cachedHash;

    /**
     * At least one track must be given, or Assertions.checkArgument fails. The type argument is
     * not stored.
     */
    public TrackSelection(TrackGroup group, int[] tracks, int type)
    {
        int count = tracks.length;
        Assertions.checkArgument(count > 0);
        Objects.requireNonNull(group);
        this.trackGroup = group;
        this.length = count;
        this.formats = new Format[count];
        for (int i = 0; i < tracks.length; ++i)
        {
            this.formats[i] = group.getFormat(tracks[i]);
        }
        // Sorting reorders formats, so position 0 ends up holding the highest-bitrate format
        // rather than the first track passed in.
        Arrays.sort(this.formats, FormatOrder.DECREASING_BITRATE);
        this.trackIndices = new int[this.length];
        for (int i = 0; i < this.length; ++i)
        {
            // Each group index is looked up again from the sorted format, which keeps
            // trackIndices[i] and formats[i] pointing at the same track.
            this.trackIndices[i] = group.indexOf(this.formats[i]);
        }
    }

    @Override
    public final int indexOf(int indexInTrackGroup)
    {
        // Linear scan over the selection. For example, if trackIndices is {2, 0}, indexOf(0)
        // returns 1 and indexOf(5) returns -1.
        for (int i = 0; i < this.length; ++i)
        {
            if (this.trackIndices[i] == indexInTrackGroup)
            {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int length()
    {
        return this.trackIndices.length;
    }

    @Override
    public final TrackGroup getTrackGroup()
    {
        return this.trackGroup;
    }

    @Override
    public final int getIndexInTrackGroup(int index)
    {
        return this.trackIndices[index];
    }

    @Override
    public final boolean equals(Object object)
    {
        if (this == object)
        {
            return true;
        }
        else if (object != null && getClass() == object.getClass())
        {
            TrackSelection other = (TrackSelection) object;
            // Groups are compared by reference, not by value, which matches the identityHashCode
            // used in hashCode.
            return this.trackGroup == other.trackGroup && Arrays.equals(this.trackIndices, other.trackIndices);
        }
        else
        {
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        int hash;
        // 0 marks an uncached hash. A computed hash of exactly 0 is therefore recomputed on every
        // call, which gives the same result.
        if ((hash = this.cachedHash) == 0)
        {
            hash = System.identityHashCode(this.trackGroup);
            hash = Arrays.hashCode(this.trackIndices) + hash * 31;
            this.cachedHash = hash;
        }
        return hash;
    }

    @Override
    public final Format getFormat(int index)
    {
        return this.formats[index];
    }
}
