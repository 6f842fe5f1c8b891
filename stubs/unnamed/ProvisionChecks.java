/* Stand-in for Preconditions under the name ProvisionChecks; stands on NullChecks. */
package unnamed;

public class ProvisionChecks extends NullChecks {
}
