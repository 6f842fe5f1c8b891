/*
 * Stand-in for the media player's track selection that a ParameterSet holds per renderer (outside
 * code); nothing is called on it.
 */
package unnamed;

public class SlotValue {
}
