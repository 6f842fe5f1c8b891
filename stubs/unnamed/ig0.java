/*
 * Stand-in for Google Mobile Ads' AdView (a banner) under its obfuscated name: no network. A load
 * (b) with an empty ad unit id fails as the SDK would; any other fills the view with one plain
 * test banner that names its unit. Callbacks on the main thread: loaded, then impression.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import adstandin.StandInScreen;

public class ig0 extends FrameLayout {

    private String adUnitId;
    private gg0 adSize;
    private cg0 adListener;

    public ig0(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(gg0 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(cg0 adListener) {
        this.adListener = adListener;
    }

    public void b(AdRequest request) {
        StandInScreen.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (adListener != null) {
                    adListener.g(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid request: the ad unit id is empty"));
                }
                return;
            }
            TextView banner = new TextView(getContext());
            banner.setText("Test ad: " + adUnitId);
            banner.setGravity(Gravity.CENTER);
            banner.setBackgroundColor(Color.rgb(230, 230, 230));
            banner.setTextColor(Color.BLACK);
            float density = getResources().getDisplayMetrics().density;
            removeAllViews();
            addView(banner, new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density), Gravity.CENTER));
            if (adListener != null) {
                adListener.l();
                adListener.h();
            }
        });
    }
}
