/*
 * Stateless static helpers for screens. Precompiled patterns read season and episode numbers from
 * release titles, and formatters turn byte counts and IMDb gross amounts into display text.
 */
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import com.lanlevik.services.imdb.model.GrossEarnings;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helpers: finding a child view, reading season and episode numbers from a title, file
 * sizes and money for display, copying a link.
 */
public final class DisplayHelpers {

    /**
     * \bs accepts an s only at the start of a word, so "S02" matches but the s inside "Wars" does
     * not; 0* drops leading zeros before the captured digits.
     */
    private static final Pattern SEASON = Pattern.compile("(?i)(?:season|\\bs)\\s*0*(\\d+)");
    /**
     * The lookbehind lets the e of "S02E05" count right after the season digits, where no word
     * boundary comes before it.
     */
    private static final Pattern EPISODE = Pattern.compile("(?i)(?:episode|\\bep|(?<=\\d)e|\\be)\\.?\\s*0*(\\d+)");
    private static final Pattern NUMBER = Pattern.compile("^0*(\\d+)$");

    private DisplayHelpers() {}

    /** The view with the given id inside root's layout, or null (as ChildViewFinder.findChildViewById). */
    public static <T extends View> T findChildViewById(View root, int id) {
        return ChildViewFinder.findChildViewById(root, id);
    }

    /**
     * Season and episode numbers found in a title, under "season" and "episode", each 0 when
     * absent. "Season 2 Episode 5", "S02E05" and "S2 E5" give 2 and 5; "Episode 7" gives 0 and 7;
     * a title that is a number only ("12") takes it as the episode; a movie's "Title (2021)" gives 0 and 0.
     */
    public static LinkedHashMap<String, Integer> seasonAndEpisode(String title) {
        int season = 0;
        int episode = 0;
        if (title != null) {
            Matcher seasonMatch = SEASON.matcher(title);
            // The episode search starts after the season match, so an episode marker that comes
            // before the season text is ignored: "E3 Season 2" gives season 2 and episode 0.
            int searchFrom = 0;
            if (seasonMatch.find()) {
                season = toInt(seasonMatch.group(1));
                searchFrom = seasonMatch.end();
            }
            Matcher episodeMatch = EPISODE.matcher(title);
            if (episodeMatch.find(searchFrom)) {
                episode = toInt(episodeMatch.group(1));
            } else if (season == 0) {
                // The whole trimmed title has to be digits: " 012 " gives episode 12, while "12
                // Monkeys" gives nothing.
                Matcher numberMatch = NUMBER.matcher(title.trim());
                if (numberMatch.matches()) {
                    episode = toInt(numberMatch.group(1));
                }
            }
        }
        LinkedHashMap<String, Integer> result = new LinkedHashMap<>();
        result.put("season", season);
        result.put("episode", episode);
        return result;
    }

    private static int toInt(String digits) {
        // Digits beyond the int range throw NumberFormatException here, so an over-long number
        // such as "S99999999999" counts as absent (0).
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A byte count for display, in steps of 1024 with one decimal: 1536 gives "1.5 KB". */
    public static String formatFileSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB", "PB", "EB"};
        double size = bytes;
        int unit = -1;
        // The unit cap stops at EB, which already holds any long. The first pass always runs
        // because bytes is at least 1024, so unit ends at 0 or more.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", size, units[unit]);
    }

    /** Copies url to the clipboard and says so (the callers' "Copy link"). */
    public static void copyLink(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        utils.ExternalPlayerUtils.copyLink(context, url);
    }

    /** An amount of money for display in its currency, whole units: "$12,345,678". */
    public static String formatMoney(GrossEarnings earnings) {
        Intrinsics.checkNotNullParameter(earnings, "earnings");
        // The US locale fixes grouping and where the symbol goes. setCurrency then changes the
        // symbol, and DecimalFormat's default half-even rounding applies once fraction digits are
        // cut to zero.
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        try {
            String code = earnings.getCurrency();
            if (code != null && code.length() > 0) {
                format.setCurrency(Currency.getInstance(code));
            }
        } catch (IllegalArgumentException e) {
            // an unknown currency code keeps the dollar format
        }
        format.setMaximumFractionDigits(0);
        return format.format(earnings.getAmount());
    }
}
