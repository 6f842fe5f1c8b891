/* Stand-in for an ad SDK module (renamed cu3); it is a ModuleFactory. */
package unnamed;

public class cu3 extends ModuleFactory {
}
