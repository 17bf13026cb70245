/*
 * Answers questions about the device: where the public Movies directory and its subtitle folder
 * are, whether the downloads provider package is installed and enabled, and the version code of
 * the configured player package. mContext holds a Context or an AppHolder, depending on which
 * constructor was used, and each instance method casts it. A mismatched type throws
 * ClassCastException inside the try, so those methods return false or 0.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;


import d7.AppHolder;

import java.io.File;

public final class PlayerVersionChecker {
   public final Object mContext;

   public PlayerVersionChecker(AppHolder init) {
      this.mContext = init;
   }

   public PlayerVersionChecker(Context context) {
      super();
      this.mContext = context;
   }

   public static String subtitleFullPath() {
      File moviesFullPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
      // Only builds the path Movies/subtitle; the folder is not created here.
      String subtitlePath = (new File(moviesFullPath, "subtitle")).getAbsolutePath();
      return subtitlePath;
   }

   public static boolean isMoviesDirectoryAvailable() {
      File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
      if (!directory.exists()) {
         // mkdir creates only the last level and its result is ignored, so existence is checked
         // again below.
         directory.mkdir();
      }

      return directory.exists() && directory.isDirectory();
   }

   public final boolean isDownloadsProviderEnabled() {
      boolean enabled;
      try {
         PackageManager packageManger = ((Context)this.mContext).getPackageManager();
         if (packageManger != null) {
            if (Build.VERSION.SDK_INT >= 33) {
               // The returned info is discarded. The call only tests that the package is
               // installed, since a missing package throws NameNotFoundException, which the catch
               // turns into false.
               packageManger.getPackageInfo("com.android.providers.downloads", PackageManager.PackageInfoFlags.of(0L));
            } else {
               packageManger.getPackageInfo("com.android.providers.downloads", PackageManager.GET_ACTIVITIES);
            }

            int enabledSetting = packageManger.getApplicationEnabledSetting("com.android.providers.downloads");
            boolean settingEnabled = false;
            // 2 and 3 are the disabled states
            switch(enabledSetting) {
            case 2:
            case 3:
               break;
            // Covers state 0 (default), state 1 (enabled) and any other value not listed above.
            default:
               settingEnabled = true;
            }

            return settingEnabled;
         }

         // Reached only when getPackageManager returned null.
         enabled = false;
      } catch (Exception e) {
         enabled = false;
      }

      return enabled;
   }

   public final int getAppVersionCode() {
      int version = 0;

      try {
         // A missing configuration value or an uninstalled package throws here, and the catch
         // leaves version at 0.
         String pck = ((AppHolder)this.mContext).getRepository().getConfiguration().config().getPlayer().getPkg();
         PackageInfo packageInfo = Build.VERSION.SDK_INT >= 33 ? ((AppHolder)mContext).getContext().getPackageManager().getPackageInfo(pck, PackageManager.PackageInfoFlags.of(0L)) : ((AppHolder)mContext).getContext().getPackageManager().getPackageInfo(pck, 0);
         if (packageInfo != null) {
            // getLongVersionCode exists from API 28. The int cast keeps only its low 32 bits,
            // which drops versionCodeMajor.
            version = Build.VERSION.SDK_INT < 28 ? packageInfo.versionCode : (int) packageInfo.getLongVersionCode();
         }
      } catch (Exception ignored) {
      }

      return version;
   }
}
