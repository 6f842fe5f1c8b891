/*
 * Callback interface for player events: playback state, timeline, errors, video size,
 * play-when-ready, parameters, metadata, loading, media item transitions, position jumps, track
 * selection, repeat and shuffle modes, audio attributes, speed, commands and surface size. It
 * declares no default methods, so an implementer must supply a body for each one, including the
 * two deprecated ones.
 */
package unnamed;

public interface PlayerListener {

    void onPlaybackStateChanged(int state);

    void onTimelineChanged(TimelineInfo timeline, int reason);

    void onPlayerError(PlaybackErrorInfo error);

    void onVideoSizeChanged(VideoSizeInfo videoSize);

    void onPlayWhenReadyChanged(boolean playWhenReady, int reason);

    void onPlaybackParametersChanged(PlaybackAttributes playbackParameters);

    void onIsPlayingChanged(boolean isPlaying);

    void onMediaMetadataChanged(MediaMetadataInfo mediaMetadata);

    void onPlaylistMetadataChanged(PlaylistMetadataInfo playlistMetadata);

    void onLoadingChanged(boolean isLoading);

    /**
     * Carries playWhenReady and playbackState together in one call, where onPlayWhenReadyChanged
     * and onPlaybackStateChanged report them separately.
     */
    @Deprecated
    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    void onMediaItemTransition(MediaEntry mediaItem, int reason);

    void onPositionDiscontinuity(PlaybackPosition oldPosition, PlaybackPosition newPosition, int reason);

    void onTrackSelectionChanged(TrackSelectionInfo trackSelections);

    @Deprecated
    void onSeekProcessed();

    void onPlayerErrorChanged(PlaybackErrorInfo error);

    void onRepeatModeChanged(int repeatMode);

    void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);

    void onAudioAttributesChanged(PlaybackAttributes audioAttributes);

    void onPlaybackSpeedChanged(float playbackSpeed);

    void onPlaybackCommandChanged(int command, boolean enabled);

    void onSurfaceSizeChanged(int width, int height);
}
