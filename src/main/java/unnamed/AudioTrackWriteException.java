/*
 * Checked exception that reports an AudioTrack write failure, with the error code in its message.
 */
package unnamed;

public final class AudioTrackWriteException extends Exception {
    public AudioTrackWriteException(int errorCode) {
        super("AudioTrack write failed: " + errorCode);
    }
}
