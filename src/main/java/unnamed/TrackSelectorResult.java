package unnamed;

public final class TrackSelectorResult {

    public final Object tag;
    public final ExoTrackSelection[] selections;
    public final int size;
    public final RendererConfiguration[] rendererConfigurations;
    public final Tracks tracks;

    public TrackSelectorResult(RendererConfiguration[] rendererConfigurations, ExoTrackSelection[] selections, Tracks tracks, Object tag) {
        this.rendererConfigurations = rendererConfigurations;
        // Selections are cloned but renderer configurations are not, so the caller's configurations
        // array stays shared.
        this.selections = selections.clone();
        this.tracks = tracks;
        this.tag = tag;
        // Size comes from the renderer configurations; selections must be at least as long.
        this.size = rendererConfigurations.length;
    }

    /**
     * A null other returns false. Index i must be valid in both results.
     */
    public final boolean equalAt(TrackSelectorResult other, int i) {
        if (other == null) {
            return false;
        }
        return Util.areEqual(this.rendererConfigurations[i], other.rendererConfigurations[i]) && Util.areEqual(this.selections[i], other.selections[i]);
    }

    public final boolean hasConfigurationAt(int i) {
        return this.rendererConfigurations[i] != null;
    }
}
