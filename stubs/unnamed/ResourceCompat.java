/* Stand-in for androidx.core's ContextCompat colour lookup under the name the code uses; it hands on to androidx.core. */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ResourceCompat {

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
