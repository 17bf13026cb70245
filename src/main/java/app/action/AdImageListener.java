package app.action;

import android.graphics.drawable.Drawable;

import com.lanlevik.androidstreaming.movies.activity.Setting;

import app.databinding.SettingBinding;

import app.image.ImageRequestListener;

import app.image.error.ImageLoadException;

import progress.LoadingDialog;

import app.util.Intrinsics;

/**
 * Image-load listener for the settings ad banner: either outcome dismisses the loading dialog, a
 * failure hides the ad view and a success shows it and makes it clickable.
 */
public final class AdImageListener implements ImageRequestListener {
   public final Setting setting;

   public AdImageListener(Setting setting) {
      this.setting = setting;
   }

   @Override
   public final void onImageFailed(ImageLoadException error) {
      Setting setting = this.setting;
      LoadingDialog loading = setting.loadingController;
      if (loading != null) {
         loading.dismiss();
         SettingBinding binding = setting.binding;
         if (binding != null) {
            // 8 is View.GONE, so a failed ad takes no layout space.
            binding.adImage.setVisibility(8);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("loading");
         throw null;
      }
   }

   @Override
   public final void onImageReady(Object resource) {
      Drawable drawable = (Drawable)resource;
      Setting setting = this.setting;
      LoadingDialog loading = setting.loadingController;
      if (loading != null) {
         loading.dismiss();
         SettingBinding binding = setting.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // 0 is View.VISIBLE.
         binding.adImage.setVisibility(0);
         // binding is read again before use and checked for null a second time, throwing the same
         // uninitialized-property exception if it is unset.
         binding = setting.binding;
         if (binding != null) {
            // Mode 7 of SettingViewClickListener handles ad taps.
            binding.adImage.setOnClickListener(new SettingViewClickListener(setting, 7));
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("loading");
         throw null;
      }
   }
}
