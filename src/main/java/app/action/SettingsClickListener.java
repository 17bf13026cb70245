/*
 * Runs the action a user confirmed on the Setting screen, chosen by mode. Mode 0 shows the loading
 * dialog and launches ClearFilesAndExitTask on a main-dispatcher scope. Mode 1 shows it and
 * launches ClearImageCacheTask on an IO scope. Any other mode opens the configured website in an
 * external viewer. Modes 0 and 1 need loadingController set and other modes need helper set, or
 * Intrinsics throws. onCancel does nothing, so backing out of the prompt changes no state.
 */
package app.action;

import android.content.Intent;
import android.net.Uri;

import com.lanlevik.androidstreaming.movies.activity.Setting;
import com.lanlevik.androidstreaming.movies.core.App;

import tasks.CoroutineLauncher;

import util.CoroutineDispatchers;

import d7.AppHolder;

import progress.LoadingDialog;

import app.ui.ConfirmListener;

import app.util.Intrinsics;

public final class SettingsClickListener implements ConfirmListener {
   public final int mode;
   public final Setting setting;

   public SettingsClickListener(Setting setting, int mode) {
      this.mode = mode;
      this.setting = setting;
   }

   @Override
   public final void onCancel() {
   }

   @Override
   public final void run() {
      int mode = this.mode;
      Setting setting = this.setting;

      LoadingDialog loading;
      switch(mode) {
      case 0:
         loading = setting.loadingController;
         if (loading != null) {
            // The dialog is shown before the task is launched, so it is already visible when the
            // work starts; the task gets the activity and a null continuation.
            loading.show();
            kotlinx.coroutines.CoroutineDispatcher scheduler = CoroutineDispatchers.DEFAULT;
            // The scope is built from Dispatchers.Main rather than the DEFAULT
            // dispatcher read just above; that local is never used.
            CoroutineLauncher.launch(CoroutineLauncher.createScope(kotlinx.coroutines.Dispatchers.getMain()), new ClearFilesAndExitTask(setting, null));
            return;
         }

         Intrinsics.throwUninitializedPropertyAccessException("loading");
         throw null;
      case 1:
         loading = setting.loadingController;
         if (loading != null) {
            loading.show();
            // Clearing the image cache is launched on the IO dispatcher, away from the main
            // thread.
            CoroutineLauncher.launch(CoroutineLauncher.createScope(CoroutineDispatchers.IO), new ClearImageCacheTask(setting, null));
            return;
         }

         Intrinsics.throwUninitializedPropertyAccessException("loading");
         throw null;
      default:
         AppHolder holder = setting.helper;
         if (holder != null) {
            String website = ((App)holder.app).getConfiguration().config().getWebsite();

            if (website != null) {
               // An exception from Uri.parse or startActivity, such as ActivityNotFoundException
               // when no app handles VIEW, is swallowed and the tap does nothing.
               try {
                  if (website.startsWith("http://") | website.startsWith("https://")) {
                     Intent intent = new Intent("android.intent.action.VIEW");
                     intent.setData(Uri.parse(website));
                     setting.startActivity(intent);
                  }
               } catch (Exception e) {
               }

               return;
            }

            return;
         }

         Intrinsics.throwUninitializedPropertyAccessException("init");
         throw null;
      }
   }
}
