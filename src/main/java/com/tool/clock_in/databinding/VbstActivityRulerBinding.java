/*
 * Abstract data-binding base for the ruler layout; it declares no views or variables and only
 * passes its constructor arguments to ViewDataBinding.
 */
package com.tool.clock_in.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import java.lang.Object;

/**
 * Binding of layout/vbst_activity_ruler.xml: the views its screen uses.
 */
public abstract class VbstActivityRulerBinding extends ViewDataBinding {
  protected VbstActivityRulerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
