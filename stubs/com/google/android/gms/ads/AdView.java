// Stand-in for the ad service's banner view. No ad service is reached: it takes the banner's
// place in the layout, at the size set on it, and never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    /** The unit matters only to the ad service, which is not reached here. */
    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Accepts a second size here; the ad service's AdView throws once a size is set.
     */
    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    /** No ad can be had here, so the request is dropped. */
    public void loadAd(AdRequest request) {
    }

    /** No ad was loaded, so there is nothing to release. */
    public void destroy() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = adSize == null ? 0 : (int) (adSize.getWidth() * density);
        int height = adSize == null ? 0 : (int) (adSize.getHeight() * density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }
}
