/* Stand-in for the ad SDK's signal component builder: keeps the modules it is given; the SDK builds. */
package unnamed;

public abstract class SignalComponentBuilder {
    public ContextModule contextModule;
    public FormatModule formatModule;

    public void setContextModule(ContextModule contextModule) {
        this.contextModule = contextModule;
    }

    public void setFormatModule(FormatModule formatModule) {
        this.formatModule = formatModule;
    }

    public abstract SignalComponent build();
}
