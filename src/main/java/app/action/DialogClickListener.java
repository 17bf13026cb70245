/*
 * Dispatches a button press in a splash-screen dialog, chosen by kind, and every branch dismisses
 * the dialog first. Kind 0 closes the splash activity and its affinity, 1 reloads the remote
 * config, and 2 and 3 both register the device again. Kind 4 checks the token again, and any other
 * value calls checkDatabase with 0.
 */
package app.action;

import android.content.DialogInterface;

import com.lanlevik.androidstreaming.movies.activity.SplashScreen;

import app.util.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   public final int kind;
   public final SplashScreen screen;

   public DialogClickListener(SplashScreen screen, int kind) {
      this.kind = kind;
      this.screen = screen;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int flag;
      switch(this.kind) {
      case 0:
         flag = SplashScreen.DEFAULT_FLAG;
         Intrinsics.checkNotNullParameter(this.screen, "this$0");
         dialog.dismiss();

         // finishAffinity after finish also closes the activities below this one in the task that
         // share its affinity. An exception from either call is ignored, and the dialog is already
         // dismissed by then.
         try {
            this.screen.finish();
            this.screen.finishAffinity();
            return;
         } catch (Exception e) {
            return;
         }
      case 1:
         flag = SplashScreen.DEFAULT_FLAG;
         Intrinsics.checkNotNullParameter(this.screen, "this$0");
         dialog.dismiss();
         this.screen.loadRemoteConfig();
         break;
      case 2:
         flag = SplashScreen.DEFAULT_FLAG;
         Intrinsics.checkNotNullParameter(this.screen, "this$0");
         dialog.dismiss();
         this.screen.registerDevice();
         break;
      case 3:
         flag = SplashScreen.DEFAULT_FLAG;
         Intrinsics.checkNotNullParameter(this.screen, "this$0");
         dialog.dismiss();
         this.screen.registerDevice();
         break;
      case 4:
         flag = SplashScreen.DEFAULT_FLAG;
         Intrinsics.checkNotNullParameter(this.screen, "this$0");
         dialog.dismiss();
         this.screen.checkToken();
         break;
      default:
         flag = SplashScreen.DEFAULT_FLAG;
         Intrinsics.checkNotNullParameter(this.screen, "this$0");
         dialog.dismiss();
         this.screen.checkDatabase(0);
      }

   }
}
