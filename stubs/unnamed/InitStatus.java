/* Stand-in for Google Mobile Ads' InitializationStatus under the name the code uses. */
package unnamed;

import java.util.Map;

public class InitStatus {

    private final Map<String, AdapterState> adapterStates;

    public InitStatus(Map<String, AdapterState> adapterStates) {
        this.adapterStates = adapterStates;
    }

    public Map<String, AdapterState> getAdapterStates() {
        return adapterStates;
    }
}
