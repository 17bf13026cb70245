package internet;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stands in for the file hosts the services' and IMDb's answers link to (media.chd.test): small
 * made-up MP4 files (with Content-Length and byte ranges, as the watch screens probe them), HLS
 * playlists and their segments, and WebVTT / SubRip subtitles, all worked out from the path; a
 * link Core.streamUrls resolved (times and token in its query) only when its token holds.
 */
final class Media {

    private Media() {
    }

    static Internet.Response answer(Internet.Request request) {
        String path = request.url.getPath();
        // A link Core.streamUrls resolved is served only when its token holds.
        if (request.params().containsKey("token") && Crypto.openPlayerUrl(request.url.toString(), request.params().get("times")) == null) {
            return Internet.Response.text(403, "text/plain", "bad token");
        }
        if (path.endsWith(".m3u8")) {
            String base = path.substring(path.lastIndexOf('/') + 1, path.length() - 5);
            StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n");
            for (int i = 0; i < 3; i++) {
                playlist.append("#EXTINF:10.0,\n").append(base).append('_').append(i).append(".ts\n");
            }
            playlist.append("#EXT-X-ENDLIST\n");
            return Internet.Response.text(200, "application/vnd.apple.mpegurl", playlist.toString());
        }
        if (path.endsWith(".vtt") || path.endsWith(".srt")) {
            return Internet.Response.text(200, path.endsWith(".vtt") ? "text/vtt; charset=utf-8" : "application/x-subrip; charset=utf-8",
                    subtitles(path, path.endsWith(".vtt")));
        }
        if (path.endsWith(".ts") || path.endsWith(".mp4") || path.endsWith(".mkv")) {
            byte[] file = video(path);
            String type = path.endsWith(".ts") ? "video/mp2t" : path.endsWith(".mkv") ? "video/x-matroska" : "video/mp4";
            String range = request.header("range");
            if (range != null && range.startsWith("bytes=")) {
                String[] r = range.substring(6).split("-", 2);
                // A suffix range such as bytes=-500 is read here as bytes 0 to 500, the first 501
                // bytes of the file, unlike HTTP range requests, where it asks for the last 500
                // bytes.
                int from = r[0].isEmpty() ? 0 : (int) Math.min(Long.parseLong(r[0]), file.length);
                int to = r.length > 1 && !r[1].isEmpty() ? (int) Math.min(Long.parseLong(r[1]), file.length - 1) : file.length - 1;
                if (from > to) {
                    return new Internet.Response(416, type, new byte[0]).header("Content-Range", "bytes */" + file.length);
                }
                return new Internet.Response(206, type, Arrays.copyOfRange(file, from, to + 1))
                        .header("Content-Range", "bytes " + from + "-" + to + "/" + file.length)
                        .header("Accept-Ranges", "bytes");
            }
            return new Internet.Response(200, type, file).header("Accept-Ranges", "bytes");
        }
        return Internet.Response.text(404, "text/plain", "not found");
    }

    /** A made-up video file: an ISO-BMFF "ftyp" box, then bytes worked out from the path (48 KiB to 112 KiB). */
    static byte[] video(String path) {
        int size = 49152 + Math.abs(path.hashCode() % 65536);
        byte[] file = new byte[size];
        ByteBuffer head = ByteBuffer.wrap(file);
        head.putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(512)
                .put("isomiso2".getBytes(StandardCharsets.US_ASCII));
        int seed = path.hashCode();
        for (int i = 24; i < size; i++) {
            seed = seed * 1103515245 + 12345;
            file[i] = (byte) (seed >>> 24);
        }
        return file;
    }

    /** Three cues naming the file, in WebVTT or SubRip form. */
    static String subtitles(String path, boolean vtt) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        String[] lines = {"[" + name + "]", "Where does the road go from here?", "North, as far as the letters go."};
        StringBuilder out = new StringBuilder(vtt ? "WEBVTT\n\n" : "");
        for (int i = 0; i < lines.length; i++) {
            String sep = vtt ? "." : ",";
            if (!vtt) {
                out.append(i + 1).append('\n');
            }
            out.append(String.format("00:00:%02d%s000 --> 00:00:%02d%s500\n", 1 + i * 4, sep, 4 + i * 4, sep));
            out.append(lines[i]).append("\n\n");
        }
        return out.toString();
    }
}
