/* Stand-in for Preconditions under the name ArgChecks; stands on NullChecks. */
package unnamed;

public class ArgChecks extends NullChecks {
}
