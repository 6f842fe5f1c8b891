/* Stand-in for the ad SDK module of the context service; it is a ModuleFactory. */
package unnamed;

public class ContextServiceModule extends ModuleFactory {
}
