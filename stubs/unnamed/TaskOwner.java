/* Stand-in for the ad SDK's task owner; only its type is used here. */
package unnamed;

public interface TaskOwner {
}
