/*
 * Stand-in for the media player's media clock (outside code); nothing is called on it.
 */
package unnamed;

public interface PlaybackClock {
}
