/*
 * Stand-in for the media player's track selections, as PlayerListener receives them (outside code);
 * nothing is called on it.
 */
package unnamed;

public class TrackSelectionInfo {
}
