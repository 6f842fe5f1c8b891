/* Stand-in for the ad SDK's signal, which writes its value into a request bundle or JSON object. */
package unnamed;

public interface SignalWriter {
    void writeTo(Object target);
}
