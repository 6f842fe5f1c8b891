/*
 * Gathers a snapshot of the app and device environment on a background executor and hands it back
 * as a future. getSignals submits one task that reads the app's enabled state, two device feature
 * checks, the client name from ClientInfo, the target SDK level, and the remote and local versions
 * of the ads dynamite module. All of these are packed into one EnvironmentInfo. Nothing is read
 * until the executor runs the task, so the values reflect the moment of execution, not of the
 * call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class AdConfigSupplier implements SignalSource {
  public final ListeningExecutorService executor;
  public final Context context;
  public final ClientInfo clientInfo;

  public AdConfigSupplier(ListeningExecutorService executor, Context context, ClientInfo clientInfo) {
    this.executor = executor;
    this.context = context;
    this.clientInfo = clientInfo;
  }

  /**
   * Fixed version number reported for this signal source.
   */
  @Override
  public final int getVersion() {
    return 35;
  }

  /**
   * Runs all reads inside the submitted task, so the returned future fails if any of them throws.
   */
  @Override
  public final ListenableFuture getSignals() {
    return this.executor.submit(
        () -> {
          boolean appEnabled = AppStatus.of(this.context).isEnabled();
          AdsRuntime.getInstance();
          boolean contextSupported = DeviceChecks.hasContextFeature(this.context);
          String clientName = this.clientInfo.name;
          AdsRuntime.getInstance();
          boolean featureSupported = DeviceChecks.hasFeature();
          AdsRuntime.getInstance();
          ApplicationInfo applicationInfo = this.context.getApplicationInfo();
          // A null ApplicationInfo reports target SDK 0 instead of throwing.
          int targetSdkVersion = applicationInfo == null ? 0 : applicationInfo.targetSdkVersion;
          return new EnvironmentInfo(
              appEnabled, contextSupported, clientName, featureSupported, targetSdkVersion,
              DynamiteModule.getRemoteVersion(this.context, "com.google.android.gms.ads.dynamite"),
              DynamiteModule.getLocalVersion(this.context, "com.google.android.gms.ads.dynamite"));
        });
  }
}
