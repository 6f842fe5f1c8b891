/* Stand-in for Google Mobile Ads' AdapterStatus under the name the code uses. */
package unnamed;

public class AdapterState {

    private final String description;
    private final int latency;

    public AdapterState(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String getDescription() {
        return description;
    }

    public int getLatency() {
        return latency;
    }
}
