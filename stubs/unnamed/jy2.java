/* Stand-in for the ad SDK's time source (renamed jy2); only its type is used here. */
package unnamed;

public class jy2 {
}
