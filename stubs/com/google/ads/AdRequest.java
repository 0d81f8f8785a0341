/*
 * Stand-in for the ad SDK's ad request; the ad service is not rebuilt here. The app sets nothing on
 * its request, so this carries nothing.
 */
package com.google.ads;

public class AdRequest {
}
