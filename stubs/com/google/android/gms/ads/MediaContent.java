// Stand-in for Google Mobile Ads' MediaContent: an ad without media.
package com.google.android.gms.ads;

public interface MediaContent {
}
