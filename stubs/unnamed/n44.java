/* Stand-in for the ad SDK's logger (renamed n44); only its type is used here. */
package unnamed;

public class n44 {
}
