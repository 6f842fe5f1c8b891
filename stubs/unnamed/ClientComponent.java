/* Stand-in for the ad SDK's client component (its Dagger graph), handed in by the SDK. */
package unnamed;

public interface ClientComponent {
    SignalComponentBuilder signalComponentBuilder();
}
