package app.ui2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.view.NestedScrollingParent3;

public abstract class BaseConstraintLayout extends ConstraintLayout implements NestedScrollingParent3 {
   public static final int NONE;

   static {
      NONE = 0;
   }

   /**
    * The Context and attribute set go on to ConstraintLayout, which reads its styled attributes
    * from them.
    */
   protected BaseConstraintLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
