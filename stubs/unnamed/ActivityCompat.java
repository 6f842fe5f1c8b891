/*
 * Stand-in for androidx.core's ActivityCompat under the name the app uses: the same class, handing
 * on to it.
 */
package unnamed;

public class ActivityCompat extends androidx.core.app.ActivityCompat {
}
