/* Stand-in for the ad SDK's signal under the name ValueConsumer (applyTo is writeTo); stands on SignalWriter. */
package unnamed;

public interface ValueConsumer extends SignalWriter {
    void applyTo(Object target);

    @Override
    default void writeTo(Object target) {
        applyTo(target);
    }
}
