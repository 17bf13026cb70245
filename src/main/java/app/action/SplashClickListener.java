/*
 * Handles a click on the splash screen by resetting its UI. Kind 0 and every other kind run the
 * same code, so the kind passed in does not change the outcome.
 */
package app.action;

import android.view.View;

import com.lanlevik.androidstreaming.movies.activity.SplashScreen;

import app.util.Intrinsics;

public final class SplashClickListener implements View.OnClickListener {
   public final int kind;
   public final SplashScreen screen;

   public SplashClickListener(SplashScreen screen, int kind) {
      this.kind = kind;
      this.screen = screen;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      SplashScreen screen = this.screen;

      int flag;
      switch(kind) {
      case 0:
         flag = SplashScreen.DEFAULT_FLAG;
         Intrinsics.checkNotNullParameter(screen, "this$0");
         screen.resetUi();
         break;
      default:
         flag = SplashScreen.DEFAULT_FLAG;
         Intrinsics.checkNotNullParameter(screen, "this$0");
         screen.resetUi();
      }

   }
}
