package unnamed;

import android.app.Activity;

/**
 * The screens' base activity.
 */
public class BaseActivity extends Activity {
}
