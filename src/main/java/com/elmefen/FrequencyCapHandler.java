package com.elmefen;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Counts how often each banner of an sid was shown within its frequency-cap period (fc_dura,
 * in seconds), kept in SharedPreferences, and reports the counts to the ad server.
 */
final class FrequencyCapHandler {

    private static SharedPreferences prefs(Context context, String sid) {
        return context.getSharedPreferences("pixel_fc_" + sid, Context.MODE_PRIVATE);
    }

    /**
     * One more showing of the banner. A new period starts when the last one has ended; a banner
     * without a period (fc_dura 0) is not counted.
     */
    static void update(Context context, String sid, String bannerId, int fcDura) {
        if (fcDura <= 0) {
            return;
        }
        SharedPreferences prefs = prefs(context, sid);
        long now = System.currentTimeMillis();
        // Entries are stored as "count,endMillis". A missing entry reads as count 0 with an end
        // already past, so it starts a new period.
        String[] entry = prefs.getString(bannerId, "0,0").split(",");
        int count = Integer.parseInt(entry[0]);
        long end = Long.parseLong(entry[1]);
        if (end <= now) {
            count = 0;
            // For example, fcDura 3600 puts the end 3,600,000 ms after now. The 1000L keeps the
            // product in long.
            end = now + fcDura * 1000L;
        }
        prefs.edit().putString(bannerId, (count + 1) + "," + end).apply();
    }

    /**
     * The banners still within their period, as "bannerid:count" joined by commas, e.g.
     * "123:2,456:1"; ended periods are dropped.
     */
    static String loadAll(Context context, String sid) {
        SharedPreferences prefs = prefs(context, sid);
        SharedPreferences.Editor editor = prefs.edit();
        long now = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, ?> item : prefs.getAll().entrySet()) {
            String[] entry = String.valueOf(item.getValue()).split(",");
            // Ended periods are removed while reading, so stale banners are never reported.
            if (Long.parseLong(entry[1]) <= now) {
                editor.remove(item.getKey());
                continue;
            }
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(item.getKey()).append(":").append(entry[0]);
        }
        // Removals are collected in one editor and applied after the loop, not while iterating
        // over getAll.
        editor.apply();
        return builder.toString();
    }
}
