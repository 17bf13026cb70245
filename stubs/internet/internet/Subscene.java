package internet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stands in for subscene.com, for the Catalogue's titles (by the app's slug of the title): the
 * title's page /subtitles/SLUG (its "subtitles" table: one row per release, language and title in
 * the first link, the uploader in the second), a subtitle's page /subtitles/SLUG/LANGUAGE/ID (its
 * download button) and the download /subtitle/download/ID (a zip of the release's srt files).
 */
final class Subscene implements Backend.Service {
    static final String HOST = "subscene.com";

    /** Made-up releases: language, release name, uploader ("" = a removed account, no link), note, srt files. */
    private static final String[][] RELEASES = {
            {"English", "WEB-DL.1080p", "reelcaptions", "Synced for the web release", "1"},
            {"English", "BluRay.720p", "nightowl_subs", "", "2"},
            {"Indonesian", "WEBRip.x264", "subindo", "Terjemahan lengkap", "1"},
            {"English", "HDCAM", "", "Early cam sync", "1"},
    };

    @Override
    public Internet.Response answer(Internet.Request request) {
        String[] path = request.url.getPath().split("/");
        if (path.length == 4 && path[1].equals("subtitle") && path[2].equals("download")) {
            int id = Integer.parseInt(path[3]);
            Catalogue.Title title = byMid(id / 10);
            return title == null || id % 10 >= RELEASES.length ? notFound()
                    : new Internet.Response(200, "application/x-zip-compressed", zip(title, RELEASES[id % 10]));
        }
        Catalogue.Title title = path.length > 2 && path[1].equals("subtitles") ? bySlug(path[2]) : null;
        if (title == null) {
            return notFound();
        }
        if (path.length == 3) {
            StringBuilder rows = new StringBuilder();
            for (int i = 0; i < RELEASES.length; i++) {
                String[] r = RELEASES[i];
                String uploader = r[2].isEmpty() ? "" : "<a href=\"/u/" + r[2].length() + "\">" + r[2] + "</a>";
                rows.append("<tr><td class=\"a1\"><a href=\"/subtitles/").append(path[2]).append('/')
                        .append(r[0].toLowerCase(Locale.ROOT)).append('/').append(title.mid * 10 + i)
                        .append("\"><span class=\"l r positive-icon\">").append(r[0]).append("</span><span>")
                        .append(release(title, r)).append("</span></a></td><td class=\"a5\">").append(uploader)
                        .append("</td><td class=\"a6\"><div>").append(r[3]).append("</div></td></tr>\n");
            }
            return page(title.title + " subtitles", "<div class=\"subtitles\"><table><thead><tr><td>Language</td>"
                    + "<td>Owner</td><td>Comment</td></tr></thead><tbody>\n" + rows + "</tbody></table></div>");
        }
        return page(title.title, "<div class=\"download\"><a id=\"downloadButton\" href=\"/subtitle/download/"
                + path[path.length - 1] + "\">Download</a></div>");
    }

    static String slug(String title) {
        return title.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    private static Catalogue.Title bySlug(String slug) {
        return Catalogue.TITLES.stream().filter(t -> slug(t.title).equals(slug)).findFirst().orElse(null);
    }

    private static Catalogue.Title byMid(int mid) {
        return Catalogue.TITLES.stream().filter(t -> t.mid == mid).findFirst().orElse(null);
    }

    private static String release(Catalogue.Title title, String[] r) {
        return title.title.replace(' ', '.') + "." + title.year + "." + r[1];
    }

    /** The release's srt files: one, or one per disc. */
    private static byte[] zip(Catalogue.Title title, String[] r) {
        int files = Integer.parseInt(r[4]);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (int f = 1; f <= files; f++) {
                zip.putNextEntry(new ZipEntry(release(title, r) + (files > 1 ? ".CD" + f : "") + ".srt"));
                zip.write(("1\r\n00:00:0" + f + ",000 --> 00:00:0" + (f + 3) + ",000\r\n" + title.title + "\r\n\r\n")
                        .getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static Internet.Response page(String title, String body) {
        return Internet.Response.text(200, "text/html; charset=utf-8",
                "<!DOCTYPE html><html><head><title>" + title + "</title></head><body>" + body + "</body></html>");
    }

    private static Internet.Response notFound() {
        return Internet.Response.text(404, "text/html", "<html><body>Not found</body></html>");
    }
}
