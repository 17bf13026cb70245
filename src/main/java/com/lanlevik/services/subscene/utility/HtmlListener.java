/*
 * One-method callback; an HtmlScraper calls it at most once.
 */
package com.lanlevik.services.subscene.utility;

/** Receives what an {@link HtmlScraper} page gave: its HTML, or "" and the load error. */
public interface HtmlListener {
    void onResult(String html, String error);
}
