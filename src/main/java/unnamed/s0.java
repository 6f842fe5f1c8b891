package unnamed;

/**
 * The screens' base activity under the name RealCallMainActivity and SearchingFailActivity use;
 * it is BaseActivity.
 */
public class s0 extends BaseActivity {
}
