/*
 * Three render modes to choose from: AUTOMATIC, HARDWARE or SOFTWARE.
 */
package unnamed;

public enum RenderMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE
}
