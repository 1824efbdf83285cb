// Stand-in for the ads library's AdRequest: com.google.android.gms:play-services-ads is not
// served here. It carries nothing; AdView.loadAd only needs one to be handed in.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
