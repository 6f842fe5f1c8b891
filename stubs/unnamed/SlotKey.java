/*
 * Stand-in for the media player's renderer configuration that a ParameterSet holds per renderer
 * (outside code); nothing is called on it.
 */
package unnamed;

public class SlotKey {
}
