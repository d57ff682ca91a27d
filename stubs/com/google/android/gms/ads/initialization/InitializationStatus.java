// Stand-in for Google Mobile Ads (not served here): the service started.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
