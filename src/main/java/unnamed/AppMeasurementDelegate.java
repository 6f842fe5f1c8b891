/*
 * Adapts a MeasurementService to the MeasurementBase API. Every override forwards its arguments
 * unchanged to the wrapped service and returns that service's result, so this class adds no
 * caching, validation or state of its own.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

import java.util.List;
import java.util.Map;

public final class AppMeasurementDelegate extends MeasurementBase {
    /**
     * The single target of every forwarded call. It is set once in the constructor and never
     * replaced.
     */
    public final MeasurementService delegate;

    public AppMeasurementDelegate(MeasurementService service) {
        super(null);
        Preconditions.checkNotNull(service);
        this.delegate = service;
    }

    @Override
    public final void beginUnit(String str) {
        this.delegate.beginUnit(str);
    }

    @Override
    public final void endUnit(String str) {
        this.delegate.endUnit(str);
    }

    @Override
    public final long generateId() {
        return this.delegate.generateId();
    }

    @Override
    public final List getRecords(String str, String str2) {
        return this.delegate.getRecords(str, str2);
    }

    /**
     * The boolean flag and both strings pass through untouched; how they are interpreted is
     * entirely up to the service.
     */
    @Override
    public final Map getProperties(String str, String str2, boolean z) {
        return this.delegate.getProperties(str, str2, z);
    }

    @Override
    public final void setRecord(Bundle bundle) {
        this.delegate.setRecord(bundle);
    }

    @Override
    public final String getCurrentName() {
        return this.delegate.getCurrentName();
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        this.delegate.logEvent(str, str2, bundle);
    }

    @Override
    public final void clearRecord(String str, String str2, Bundle bundle) {
        this.delegate.clearRecord(str, str2, bundle);
    }

    @Override
    public final String getCurrentClassName() {
        return this.delegate.getCurrentClassName();
    }

    @Override
    public final String getAppIdentifier() {
        return this.delegate.getAppIdentifier();
    }

    @Override
    public final String getInstanceIdentifier() {
        return this.delegate.getInstanceIdentifier();
    }

    @Override
    public final int getLimit(String str) {
        return this.delegate.getLimit(str);
    }
}
