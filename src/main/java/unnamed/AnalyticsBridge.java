/*
 * Adapts a MeasurementHost to AnalyticsApiBase by forwarding each call to one part of the host.
 * Exposure begin and end go to the exposure tracker, stamped with the host clock's elapsed
 * realtime. Event IDs come from the host utilities. Property, screen and instance-ID calls go to
 * the event recorder cached at construction.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

import java.util.List;
import java.util.Map;

public final class AnalyticsBridge extends AnalyticsApiBase {
    public final MeasurementHost host;
    public final EventRecorder eventStore;

    public AnalyticsBridge(MeasurementHost host) {
        // The base class receives null, and host is checked only after super returns; a null host
        // makes checkNotNull throw NullPointerException.
        super(null);
        Preconditions.checkNotNull(host);
        this.host = host;
        // The recorder is read once, so the forwarding methods that use eventStore keep using this
        // same reference.
        this.eventStore = host.getEventRecorder();
    }

    @Override
    public final void beginExposure(String str) {
        this.host.getExposureTracker().begin(str, this.host.getClock().elapsedRealtime());
    }

    @Override
    public final void endExposure(String str) {
        this.host.getExposureTracker().end(str, this.host.getClock().elapsedRealtime());
    }

    @Override
    public final long nextEventId() {
        return this.host.getUtils().nextEventId();
    }

    @Override
    public final List getConditionalProperties(String str, String str2) {
        return this.eventStore.getConditionalProperties(str, str2);
    }

    @Override
    public final Map getProperties(String str, String str2, boolean z) {
        return this.eventStore.getProperties(str, str2, z);
    }

    @Override
    public final void setConditionalProperty(Bundle bundle) {
        this.eventStore.setConditionalProperty(bundle);
    }

    @Override
    public final String getInstanceId() {
        return this.eventStore.getInstanceId();
    }

    @Override
    public final void clearConditionalProperty(String str, String str2, Bundle bundle) {
        this.eventStore.clearConditionalProperty(str, str2, bundle);
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        // Unlike the other forwarding methods, this one asks the host for its recorder on every
        // call instead of using eventStore.
        this.host.getEventRecorder().logEvent(str, str2, bundle);
    }

    @Override
    public final String getScreenName() {
        return this.eventStore.getScreenName();
    }

    @Override
    public final String getScreenClass() {
        return this.eventStore.getScreenClass();
    }

    @Override
    public final String getCachedInstanceId() {
        // Gives the same result as getInstanceId.
        return this.eventStore.getInstanceId();
    }

    @Override
    public final int getMaxProperties(String str) {
        // checkOrigin runs first, so if it throws for this origin, no limit is returned; otherwise
        // the limit is always 25.
        this.eventStore.checkOrigin(str);
        return 25;
    }
}
