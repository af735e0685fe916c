package com.obrazo.obrazo.appUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the 11-character video id out of a YouTube link (watch?v=, youtu.be/, embed/, v/).
 */
public class YouTubeHelper {
    private static final Pattern VIDEO_ID = Pattern.compile(
            "(?:youtube(?:-nocookie)?\\.com/(?:[^/\\s]+/\\S+/|(?:v|e(?:mbed)?)/|\\S*?[?&]v=)|youtu\\.be/)([a-zA-Z0-9_-]{11})",
            Pattern.CASE_INSENSITIVE);

    public static String extractVideoIdFromUrl(String url) {
        Matcher matcher = VIDEO_ID.matcher(url == null ? "" : url);
        // Returns "" when no id is found or url is null; the first match wins.
        return matcher.find() ? matcher.group(1) : "";
    }
}
