/*
 * Reacts to the outcome of the Glide request for the settings screen's ad image. Both callbacks
 * first dismiss the Setting activity's loading dialog. A failure then hides the ad view, and
 * success shows it and makes it tappable. Both read the activity's loadingController and binding
 * fields, so the request must not finish before those are set. A null field makes Intrinsics throw
 * instead of returning.
 */
package app.action;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.lanlevik.androidstreaming.movies.activity.Setting;

import databinding.SettingBinding;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

import progress.LoadingDialog;

import app.util.Intrinsics;

public final class AdImageListener implements RequestListener<Drawable> {
   public final Setting setting;

   public AdImageListener(Setting setting) {
      this.setting = setting;
   }

   @Override
   public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
      Setting setting = this.setting;
      LoadingDialog loading = setting.loadingController;
      if (loading != null) {
         loading.dismiss();
         SettingBinding binding = setting.binding;
         if (binding != null) {
            binding.adImage.setVisibility(View.GONE);
            return false;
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
   public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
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

         binding.adImage.setVisibility(View.VISIBLE);
         // binding is read again from the activity before the click handler is attached, and a
         // null at this point throws just as the first check does.
         binding = setting.binding;
         if (binding != null) {
            // Mode 7 of SettingClickHandler handles ad taps.
            binding.adImage.setOnClickListener(new SettingClickHandler(setting, 7));
            // false lets Glide put the image into the view as usual.
            return false;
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
