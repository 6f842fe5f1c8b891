/* Stand-in for the ad SDK's settings object (renamed xm4); only its type is used here. */
package unnamed;

public class xm4 {
}
