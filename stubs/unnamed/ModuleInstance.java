/* Stand-in for the ad SDK's module object that a ModuleFactory creates; only its type is used here. */
package unnamed;

public class ModuleInstance {
}
