package com.elmefen.mraid;

/**
 * Where an MRAID ad is shown: inline as a banner, or full screen as an interstitial.
 */
public enum MRAIDPlacementType {
    /**
     * Inline ads hide themselves on close instead of closing the screen.
     */
    INLINE,
    INTERSTITIAL
}
