/*
 * Forwards the HTML that page JavaScript passes to getHTML on to an HtmlListener supplied when the
 * object is built. The listener must not be null.
 */
package com.lanlevik.services.subscene.utility;

import android.webkit.JavascriptInterface;

final class SubStream$JSInterface {
   private final HtmlListener listener;

   public SubStream$JSInterface(HtmlListener listener) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
      this.listener = listener;
   }

   // Called from the page's JavaScript with the page HTML
   @JavascriptInterface
   public final void getHTML(String content) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
      // The second argument to onResult is always null here; only the content string is passed on.
      this.listener.onResult(content, null);
   }
}
