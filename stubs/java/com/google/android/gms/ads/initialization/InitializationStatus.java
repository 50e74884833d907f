// Stand-in for Google Mobile Ads (not served here): what initialization reports.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
    String getDescription();
}
