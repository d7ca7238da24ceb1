/*
 * Stand-in for the ad SDK's AdRequest, which no registry here serves. It carries nothing: the
 * stand-in InterstitialAd needs no targeting data to make an ad ready.
 */
package com.google.ads;

public class AdRequest {
}
