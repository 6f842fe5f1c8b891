/*
 * Base class for media renderers that tracks a three-value state with assertions: 0 after disable,
 * 1 after enable or stop, and 2 after start. Callers must therefore go through enable, start, stop
 * and disable in that order. enable stores the configuration and calls onEnabled, then attaches
 * the sample stream through replaceStream and resets the position, while subclasses supply the on*
 * hooks. readSource pulls data from the current stream, shifts timestamps by the stream offset,
 * and records when reading has hit the end of the stream.
 */
package unnamed;

public abstract class BaseRenderer implements PlaybackRenderer, RendererCapabilities {
    public final int trackType;
    public int index;
    public RendererConfiguration configuration;
    public int state;
    public SampleSource sampleStream;
    public boolean streamFinal;
    public long streamOffsetUs;
    public boolean readingEnded;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
        // Starting as true means isReady returns streamFinal (false) before any stream is
        // attached, instead of calling into a null stream.
        this.readingEnded = true;
    }

    @Override
    public final boolean hasReadStreamToEnd() {
        return this.readingEnded;
    }

    public abstract void onDisabled();

    public abstract void onStarted();

    @Override
    public final void stop() {
        Assertions.checkState(this.state == 2);
        this.state = 1;
        onStopped();
    }

    public abstract void onStopped();

    @Override
    public final void start() {
        Assertions.checkState(this.state == 1);
        this.state = 2;
        onStarted();
    }

    @Override
    public final void setIndex(int index) {
        this.index = index;
    }

    @Override
    public final void replaceStream(Format[] formats, SampleSource stream, long offsetUs) {
        // A stream can no longer be replaced once setCurrentStreamFinal has marked it final; only
        // resetPosition or disable clears that mark.
        Assertions.checkState(!this.streamFinal);
        this.sampleStream = stream;
        this.readingEnded = false;
        this.streamOffsetUs = offsetUs;
        onStreamChanged(formats, offsetUs);
    }

    @Override
    public final void resetPosition(long positionUs) throws RendererException {
        this.streamFinal = false;
        this.readingEnded = false;
        // Position resets always pass joining as false here, whereas enable forwards the caller's
        // flag.
        onPositionReset(positionUs, false);
    }

    @Override
    public final boolean isCurrentStreamFinal() {
        return this.streamFinal;
    }

    @Override
    public final void enable(RendererConfiguration configuration, Format[] formats, SampleSource stream, long positionUs, boolean joining, long offsetUs) throws RendererException {
        Assertions.checkState(this.state == 0);
        this.configuration = configuration;
        this.state = 1;
        onEnabled(joining);
        // onEnabled runs before a stream is attached, and onPositionReset runs after, so the reset
        // hook already sees the new stream and offset.
        replaceStream(formats, stream, offsetUs);
        onPositionReset(positionUs, joining);
    }

    public abstract void onEnabled(boolean joining);

    public abstract void onPositionReset(long positionUs, boolean joining) throws RendererException;

    public void onStreamChanged(Format[] formats, long offsetUs) {
    }

    @Override
    public final int getState() {
        return this.state;
    }

    @Override
    public final int getTrackType() {
        return this.trackType;
    }

    @Override
    public final RendererCapabilities getCapabilities() {
        return this;
    }

    @Override
    public final SampleSource getStream() {
        return this.sampleStream;
    }

    @Override
    public PlaybackClock getMediaClock() {
        // Renderers have no media clock unless a subclass overrides this.
        return null;
    }

    @Override
    public final void disable() {
        Assertions.checkState(this.state == 1);
        this.state = 0;
        // readingEnded is left as it is here; it is cleared again when the next enable calls
        // replaceStream.
        this.sampleStream = null;
        this.streamFinal = false;
        onDisabled();
    }

    public final boolean isReady() {
        // Once the end has been read, readiness depends only on whether the stream was marked
        // final; otherwise the stream itself is asked.
        return this.readingEnded ? this.streamFinal : this.sampleStream.isReady();
    }

    public final int getIndex() {
        return this.index;
    }

    public final int readSource(FormatHolder formatHolder, SampleBuffer buffer, boolean formatRequired) {
        int result = this.sampleStream.readData(formatHolder, buffer, formatRequired);
        // For -4, an end-of-stream buffer sets readingEnded and is reported as -4 only for a final
        // stream, otherwise as -3. Any other buffer has its time shifted, so 500 µs with an offset
        // of 1 000 000 becomes 1 000 500.
        if (result == -4) {
            if (buffer.isEndOfStream()) {
                this.readingEnded = true;
                if (this.streamFinal) {
                    return -4;
                }
                return -3;
            }
            buffer.timeUs += this.streamOffsetUs;
        } else if (result == -5) {
            Format currentFormat = formatHolder.format;
            long subsampleOffsetUs = currentFormat.subsampleOffsetUs;
            if (subsampleOffsetUs != Long.MAX_VALUE) {
                formatHolder.format = new Format(currentFormat.id, currentFormat.containerMimeType, currentFormat.sampleMimeType, currentFormat.codecs, currentFormat.bitrate, currentFormat.maxInputSize, currentFormat.width, currentFormat.height, currentFormat.frameRate, currentFormat.rotationDegrees, currentFormat.pixelWidthHeightRatio, currentFormat.projectionData, currentFormat.stereoMode, currentFormat.colorInfo, currentFormat.channelCount, currentFormat.sampleRate, currentFormat.pcmEncoding, currentFormat.encoderDelay, currentFormat.encoderPadding, currentFormat.selectionFlags, currentFormat.language, currentFormat.accessibilityChannel, subsampleOffsetUs + this.streamOffsetUs, currentFormat.initializationData, currentFormat.drmInitData, currentFormat.metadata);
            }
        }
        return result;
    }

    public final void seekSource(long positionUs) {
        // Converts a renderer-timeline position to the stream's own timeline, e.g. 3 000 000 − 1
        // 000 000 offset skips to 2 000 000.
        this.sampleStream.skipData(positionUs - this.streamOffsetUs);
    }

    public final RendererConfiguration getConfiguration() {
        return this.configuration;
    }

    @Override
    public final void setCurrentStreamFinal() {
        this.streamFinal = true;
    }

    @Override
    public final void maybeThrowStreamError() {
        this.sampleStream.maybeThrowError();
    }
}
