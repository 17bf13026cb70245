package com.lanlevik.services.subscene.utility;

import android.webkit.JavascriptInterface;

final class SubStream$JSInterface {
   private final HtmlListener listener;

   public SubStream$JSInterface(HtmlListener listener) {
      d1.a_2.d(listener, "listener");
      this.listener = listener;
   }

   // Called from the page's JavaScript with the page HTML
   @JavascriptInterface
   public final void getHTML(String content) {
      d1.a_2.d(content, "content");
      // The HTML goes to the listener unchanged, with null as the second argument.
      this.listener.onResult(content, null);
   }
}
