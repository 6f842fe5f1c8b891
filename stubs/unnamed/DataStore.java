/* Stand-in for the ad SDK's signal data store; only its type is used here. */
package unnamed;

public interface DataStore {
}
