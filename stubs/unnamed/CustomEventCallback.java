/* Stand-in for the Google Mobile Ads custom-event listener that the adapter's holders implement; only its type is used here. */
package unnamed;

public interface CustomEventCallback {
}
