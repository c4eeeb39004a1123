// Stand-in for play-services-ads' com.google.android.gms.ads.AdView (not served by Maven): an empty view.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }
}
