/*
 * A coroutine body that closes the Setting activity: it dismisses the loading dialog, then calls
 * finish and finishAffinity, ignoring any exception from them. invoke builds a fresh instance
 * through create for the given continuation. It then runs invokeSuspend once with
 * NavState.INSTANCE and returns that same value. The body contains no suspension point, so one
 * invokeSuspend call runs it to the end.
 */
package app.action;

import com.lanlevik.androidstreaming.movies.activity.Setting;

import continuation.ContinuationImpl;

import kotlinx.coroutines.CoroutineScope;

import function.CoroutineInvoker;

import progress.LoadingDialog;

import util.CoroutineResultUtils;

import lang.NavState;

import app.util.Intrinsics;

import kotlin.coroutines.Continuation;

public final class FinishAppCoroutine extends ContinuationImpl implements CoroutineInvoker {
   public final Setting setting;

   public FinishAppCoroutine(Setting setting, Continuation continuation) {
      super(continuation);
      this.setting = setting;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      FinishAppCoroutine coroutine = (FinishAppCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
      kotlin.Unit unit = NavState.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new FinishAppCoroutine(this.setting, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineResultUtils.throwOnFailure(result);
      Setting setting = this.setting;
      LoadingDialog loading = setting.loadingController;
      if (loading != null) {
         loading.dismiss();
         // The activity is checked for null under the name appCompatActivity before the finish
         // calls use it.
         Intrinsics.checkNotNullParameter(setting, "appCompatActivity");

         try {
            setting.finish();
            setting.finishAffinity();
         } catch (Exception e) {
         }

         // NavState.INSTANCE is the same value invoke passes in and returns, so completion is
         // reported with it.
         return NavState.INSTANCE;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("loading");
         throw null;
      }
   }
}
