/*
 * Declares the typed data-binding contract for the layout
 * fragment_feed_back_authorized_credit_sure_detail. It exposes every view that has an id as a
 * final field, plus two bindable variables: a fragment called model and a ContentBean called bean.
 * Instances are created only through the static inflate and bind factories, which hand off to
 * ViewDataBinding. ViewDataBinding picks the concrete subclass, which locates the views and passes
 * them to the protected constructor. The subclass implements setModel and setBean and decides when
 * the views are refreshed from the bean.
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.model.FeedBackAuthorizedCreditApplyDetailResponseBean;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.view.FeedBackAuthorizedCreditDetailSureFragment;

/**
 * Abstract because the variable setters and the binding logic live in the generated Impl subclass;
 * callers hold this type and never the Impl.
 */
public abstract class FragmentFeedBackAuthorizedCreditSureDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1818;

  @NonNull
  public final ImageView iv1919;

  @NonNull
  public final ImageView iv2020;

  @NonNull
  public final ScrollView sv;

  /**
   * tv01 to tv17 are views with ids that no binding expression writes, while each tv0101 to tv1717
   * is filled from one bean string by the subclass.
   */
  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv0101;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv0202;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv0303;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv0404;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv0505;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tv0606;

  @NonNull
  public final TextView tv07;

  @NonNull
  public final TextView tv0707;

  @NonNull
  public final TextView tv08;

  @NonNull
  public final TextView tv0808;

  @NonNull
  public final TextView tv09;

  @NonNull
  public final TextView tv0909;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv1010;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv1111;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv1212;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv1313;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv1414;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv1515;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv1616;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tv1717;

  /**
   * tv18, tv19 and tv20 have no value counterpart and no expression, so they keep whatever the
   * layout XML gives them.
   */
  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tv19;

  @NonNull
  public final TextView tv20;

  /**
   * Written only by setModel; the subclass stores it without marking anything dirty, so changing
   * it never refreshes the screen.
   */
  @Bindable
  protected FeedBackAuthorizedCreditDetailSureFragment mModel;

  /**
   * The single data source for the value text views; a null bean is allowed and yields null text
   * on each of them.
   */
  @Bindable
  protected FeedBackAuthorizedCreditApplyDetailResponseBean.ContentBean mBean;

  /**
   * Receives views the subclass has already pulled from the inflated tree by binding index;
   * _localFieldCount is the number of observable fields watched, which the subclass passes as 0.
   */
  protected FragmentFeedBackAuthorizedCreditSureDetailBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView iv1818, ImageView iv1919, ImageView iv2020,
      ScrollView sv, TextView tv01, TextView tv0101, TextView tv02, TextView tv0202, TextView tv03,
      TextView tv0303, TextView tv04, TextView tv0404, TextView tv05, TextView tv0505,
      TextView tv06, TextView tv0606, TextView tv07, TextView tv0707, TextView tv08, TextView tv0808,
      TextView tv09, TextView tv0909, TextView tv10, TextView tv1010, TextView tv11, TextView tv1111,
      TextView tv12, TextView tv1212, TextView tv13, TextView tv1313, TextView tv14, TextView tv1414,
      TextView tv15, TextView tv1515, TextView tv16, TextView tv1616, TextView tv17, TextView tv1717,
      TextView tv18, TextView tv19, TextView tv20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1818 = iv1818;
    this.iv1919 = iv1919;
    this.iv2020 = iv2020;
    this.sv = sv;
    this.tv01 = tv01;
    this.tv0101 = tv0101;
    this.tv02 = tv02;
    this.tv0202 = tv0202;
    this.tv03 = tv03;
    this.tv0303 = tv0303;
    this.tv04 = tv04;
    this.tv0404 = tv0404;
    this.tv05 = tv05;
    this.tv0505 = tv0505;
    this.tv06 = tv06;
    this.tv0606 = tv0606;
    this.tv07 = tv07;
    this.tv0707 = tv0707;
    this.tv08 = tv08;
    this.tv0808 = tv0808;
    this.tv09 = tv09;
    this.tv0909 = tv0909;
    this.tv10 = tv10;
    this.tv1010 = tv1010;
    this.tv11 = tv11;
    this.tv1111 = tv1111;
    this.tv12 = tv12;
    this.tv1212 = tv1212;
    this.tv13 = tv13;
    this.tv1313 = tv1313;
    this.tv14 = tv14;
    this.tv1414 = tv1414;
    this.tv15 = tv15;
    this.tv1515 = tv1515;
    this.tv16 = tv16;
    this.tv1616 = tv1616;
    this.tv17 = tv17;
    this.tv1717 = tv1717;
    this.tv18 = tv18;
    this.tv19 = tv19;
    this.tv20 = tv20;
  }

  /**
   * Implementations store the fragment for layout expressions; see the subclass for whether a
   * rebind follows.
   */
  public abstract void setModel(@Nullable FeedBackAuthorizedCreditDetailSureFragment model);

  @Nullable
  public FeedBackAuthorizedCreditDetailSureFragment getModel() {
    return mModel;
  }

  /**
   * Implementations must schedule a rebind so the value views pick up the new bean's strings.
   */
  public abstract void setBean(@Nullable FeedBackAuthorizedCreditApplyDetailResponseBean.ContentBean bean);

  @Nullable
  public FeedBackAuthorizedCreditApplyDetailResponseBean.ContentBean getBean() {
    return mBean;
  }

  /**
   * Uses the default DataBindingComponent, so any custom binding adapters must have been
   * registered globally beforehand.
   */
  @NonNull
  public static FragmentFeedBackAuthorizedCreditSureDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets ViewDataBinding inflate this fixed layout id, build the matching Impl, and attach it to
   * root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentFeedBackAuthorizedCreditSureDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedBackAuthorizedCreditSureDetailBinding>inflateInternal(inflater, R.layout.fragment_feed_back_authorized_credit_sure_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout params from a container are not applied
   * until the caller adds the root view.
   */
  @NonNull
  public static FragmentFeedBackAuthorizedCreditSureDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBackAuthorizedCreditSureDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false here is what makes the no-parent overload detach the result.
    return ViewDataBinding.<FragmentFeedBackAuthorizedCreditSureDetailBinding>inflateInternal(inflater, R.layout.fragment_feed_back_authorized_credit_sure_detail, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated; the view must be the root of this same layout or
   * the cast below fails.
   */
  public static FragmentFeedBackAuthorizedCreditSureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedBackAuthorizedCreditSureDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which Impl to construct for an existing view.
    return (FragmentFeedBackAuthorizedCreditSureDetailBinding)bind(component, view, R.layout.fragment_feed_back_authorized_credit_sure_detail);
  }
}
