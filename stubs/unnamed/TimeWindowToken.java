/*
 * Stand-in for the media player's token passed with a TimeWindow (outside code); nothing is called
 * on it.
 */
package unnamed;

public class TimeWindowToken {
}
