/*
 * On a key event in a splash-screen dialog, dismisses the dialog and closes the splash activity
 * along with the activities below it that share its affinity. Returning true marks every key as
 * consumed, whatever the key code or action.
 */
package app.action;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.lanlevik.androidstreaming.movies.activity.SplashScreen;

import app.util.Intrinsics;

public final class SplashKeyListener implements DialogInterface.OnKeyListener {
   public final SplashScreen screen;

   public SplashKeyListener(SplashScreen screen) {
      this.screen = screen;
   }

   @Override
   public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      int flag = SplashScreen.DEFAULT_FLAG;
      SplashScreen screen = this.screen;
      Intrinsics.checkNotNullParameter(screen, "this$0");
      // The dialog is dismissed before finishing, so it is gone even if finish or finishAffinity
      // throws.
      dialog.dismiss();

      try {
         screen.finish();
         screen.finishAffinity();
      } catch (Exception e) {
      }

      return true;
   }
}
