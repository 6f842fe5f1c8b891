/*
 * Stand-in for the media player's timeline, as PlayerListener receives it (outside code); nothing
 * is called on it.
 */
package unnamed;

public class TimelineInfo {
}
