/*
 * Stand-in for the media player's playback exception (outside code) that a renderer may throw.
 */
package unnamed;

public class RendererException extends Exception {
}
