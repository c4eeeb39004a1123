package com.elmefen;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

/**
 * Reads the last known location from LocationManager, without asking for a new fix.
 */
final class LocationRetriever {

    enum LocationAwareness {
        /** Any enabled provider will do. */
        NORMAL
    }

    /**
     * The newest last known location of the enabled providers, if it is at most maxAgeMinutes
     * old; null without a location permission or a recent enough location.
     */
    static Location getLastKnownLocation(Activity activity, int maxAgeMinutes, LocationAwareness awareness) {
        // Either the fine or the coarse permission is enough. Without both, no provider is
        // queried.
        if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            // Only enabled providers are asked. The newest fix across them wins, whatever its
            // accuracy.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            // A SecurityException from the providers also gives null instead of propagating.
            return null;
        }
        // For example, maxAgeMinutes 10 allows fixes up to 600,000 ms old.
        if (best == null || System.currentTimeMillis() - best.getTime() > maxAgeMinutes * 60000L) {
            return null;
        }
        return best;
    }
}
