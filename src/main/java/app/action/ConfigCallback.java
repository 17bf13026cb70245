/*
 * Handles the result of the splash screen's remote configuration step, and a retry request.
 * onResult picks one of three outcomes. A non-null info is turned into JSON with the holder's Gson
 * and opens LockPage. A SUCCESS status with Core initialised starts an AdBlockProbe whose
 * DispatchCallback continues on the splash screen. Anything else, including an exception while
 * deciding, shows the get_config_failed error dialog with code 1. onConfigRetry starts again from
 * the token check.
 */
package app.action;

import android.content.Intent;

import com.lanlevik.androidstreaming.movies.R;
import com.lanlevik.androidstreaming.movies.activity.LockPage;
import com.lanlevik.androidstreaming.movies.activity.SplashScreen;
import com.lanlevik.androidstreaming.movies.core.Core;
import com.lanlevik.androidstreaming.movies.model.config.Info;
import com.google.gson.Gson;

import app.callback.ConfigListener;

import app.callbacks.DispatchCallback;

import d7.AppHolder;

import app.stream.ResultCallback;

import app.util.Intrinsics;

public final class ConfigCallback implements ConfigListener, ResultCallback {
   public final SplashScreen screen;
   // The same screen, under the name the UUID registration task reads.
   public final SplashScreen splashScreen;

   public ConfigCallback(SplashScreen screen) {
      this.screen = screen;
      this.splashScreen = screen;
   }

   @Override
   public void onConfigRetry() {
      int flag = SplashScreen.DEFAULT_FLAG;
      this.screen.checkToken();
   }

   @Override
   public void onResult(String status, Info info) {
      SplashScreen screen = this.screen;
      Intent intent;

      // A non-null info opens the lock page; otherwise the status decides what follows
      prepared: {
         try {
            if (info != null) {
               intent = new Intent(screen, LockPage.class);
               AppHolder holder = screen.init;
               if (holder == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("init");
                  throw null;
               }

               // The info object reaches LockPage as a JSON string under the key "info", not as a
               // Parcelable.
               intent.putExtra("info", ((Gson)holder.gson).toJson(info));
               break prepared;
            }

            // An empty or null status goes to the error dialog. Core must also report hasInit, or
            // even a SUCCESS status is treated as a failure.
            if (status != null && status.length() != 0 && Core.INSTANCE.hasInit() && Intrinsics.areEqual(status, "SUCCESS")) {
               AppHolder holder = screen.init;
               if (holder == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("init");
                  throw null;
               }

               DispatchCallback callback = new DispatchCallback(screen, 0);
               new com.bumptech.glide.manager.AdBlockProbe(holder, false, callback);
               // Returning here skips both the error dialog and the activity switch, leaving the
               // next step to the callback handed to the probe.
               return;
            }
         } catch (Exception e) {
         }

         String message = screen.getString(R.string.get_config_failed);
         Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.get_config_failed)");
         screen.showErrorDialog(1, message);
         return;
      }

      // Only reached through break prepared, so intent is always assigned here. finish runs only
      // after startActivity succeeds; if starting fails, the exception is swallowed and the splash
      // screen stays open.
      try {
         screen.startActivity(intent);
         screen.finish();
      } catch (Exception e) {
      }

   }
}
