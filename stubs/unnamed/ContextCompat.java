/*
 * Stand-in for androidx.core's ContextCompat under the name the app uses: the same class, handing
 * on to it.
 */
package unnamed;

public class ContextCompat extends androidx.core.content.ContextCompat {
}
