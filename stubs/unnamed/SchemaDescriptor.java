/* Stand-in for the ad SDK's signal settings object; only its type is used here. */
package unnamed;

public class SchemaDescriptor {
}
