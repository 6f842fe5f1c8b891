/*
 * Stand-in for the media player's format (outside code): the fields BaseRenderer copies, and a
 * format in a track group known by its id and bitrate or by its size (-1 when unknown).
 */
package unnamed;

import java.util.List;

/**
 * Keeps Object's identity equals and hashCode, while the player's Format compares its fields.
 */
public final class Format {
    public final String id;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final String codecs;
    public final int bitrate;
    public final int maxInputSize;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int rotationDegrees;
    public final float pixelWidthHeightRatio;
    public final byte[] projectionData;
    public final int stereoMode;
    public final Object colorInfo;
    public final int channelCount;
    public final int sampleRate;
    public final int pcmEncoding;
    public final int encoderDelay;
    public final int encoderPadding;
    public final int selectionFlags;
    public final String language;
    public final int accessibilityChannel;
    /** Long.MAX_VALUE when the samples carry no offset. */
    public final long subsampleOffsetUs;
    public final List<byte[]> initializationData;
    public final Object drmInitData;
    public final Object metadata;

    public Format(String id, String containerMimeType, String sampleMimeType, String codecs, int bitrate, int maxInputSize, int width, int height, float frameRate, int rotationDegrees, float pixelWidthHeightRatio, byte[] projectionData, int stereoMode, Object colorInfo, int channelCount, int sampleRate, int pcmEncoding, int encoderDelay, int encoderPadding, int selectionFlags, String language, int accessibilityChannel, long subsampleOffsetUs, List<byte[]> initializationData, Object drmInitData, Object metadata) {
        this.id = id;
        this.containerMimeType = containerMimeType;
        this.sampleMimeType = sampleMimeType;
        this.codecs = codecs;
        this.bitrate = bitrate;
        this.maxInputSize = maxInputSize;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.rotationDegrees = rotationDegrees;
        // Stored as given, while the player's Format turns an unset ratio (-1) into 1.
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.projectionData = projectionData;
        this.stereoMode = stereoMode;
        this.colorInfo = colorInfo;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.pcmEncoding = pcmEncoding;
        this.encoderDelay = encoderDelay;
        this.encoderPadding = encoderPadding;
        this.selectionFlags = selectionFlags;
        this.language = language;
        this.accessibilityChannel = accessibilityChannel;
        this.subsampleOffsetUs = subsampleOffsetUs;
        // Stored as given, so it may be null, while the player's Format swaps a null list for an
        // empty one.
        this.initializationData = initializationData;
        this.drmInitData = drmInitData;
        this.metadata = metadata;
    }

    public Format(String id, int bitrate) {
        this(id, null, null, null, bitrate, -1, -1, -1, -1f, 0, 1f, null, -1, null, -1, -1, -1, 0, 0, 0, null, -1, Long.MAX_VALUE, null, null, null);
    }

    public Format(int width, int height) {
        this(null, null, null, null, -1, -1, width, height, -1f, 0, 1f, null, -1, null, -1, -1, -1, 0, 0, 0, null, -1, Long.MAX_VALUE, null, null, null);
    }

    public int getPixelCount() {
        return width == -1 || height == -1 ? -1 : width * height;
    }
}
