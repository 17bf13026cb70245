package ui.home.adapter;

import android.view.View;

// Click listener that ignores clicks
public final class NoOpClickListener implements View.OnClickListener {
   /**
    * The type argument is ignored, so every instance behaves the same.
    */
   public NoOpClickListener(int type) {
   }

   @Override
   public final void onClick(View view) {
   }
}
