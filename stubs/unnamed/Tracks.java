/*
 * Stand-in for the media player's tracks info that a TrackSelectorResult carries (outside code);
 * nothing is called on it.
 */
package unnamed;

public class Tracks {
}
