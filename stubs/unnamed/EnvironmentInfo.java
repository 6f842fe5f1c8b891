/* Stand-in for the ad SDK's environment signal, as AdConfigSupplier builds it. */
package unnamed;

public final class EnvironmentInfo {
    public final boolean appEnabled;
    public final boolean contextSupported;
    public final String clientName;
    public final boolean featureSupported;
    public final int targetSdkVersion;
    public final int remoteModuleVersion;
    public final int localModuleVersion;

    public EnvironmentInfo(boolean appEnabled, boolean contextSupported, String clientName, boolean featureSupported, int targetSdkVersion, int remoteModuleVersion, int localModuleVersion) {
        this.appEnabled = appEnabled;
        this.contextSupported = contextSupported;
        this.clientName = clientName;
        this.featureSupported = featureSupported;
        this.targetSdkVersion = targetSdkVersion;
        this.remoteModuleVersion = remoteModuleVersion;
        this.localModuleVersion = localModuleVersion;
    }
}
