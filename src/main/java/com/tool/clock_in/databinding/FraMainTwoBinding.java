/*
 * Holds the tab strip and pager of this screen as final fields and declares the click listener
 * setter that the implementation must supply. The @Bindable listener field gives the property an
 * id in BR, which the implementation uses in setVariable and notifyPropertyChanged.
 */
package com.tool.clock_in.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import java.lang.Object;

/**
 * Binding of layout/fra_main_two.xml: the views its screen uses and the click listener.
 */
public abstract class FraMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
