package app.ui2;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.view.NestedScrollingParent3;

public abstract class BaseConstraintLayout extends ConstraintLayout implements NestedScrollingParent3 {
   public static final int NONE;

   static {
      NONE = 0;
   }

   /**
    * Both constructor arguments are null, so no Context or attribute set reaches ConstraintLayout.
    */
   protected BaseConstraintLayout() {
      super(null, null);
   }
}
