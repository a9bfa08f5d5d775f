/*
 * Gives callers typed access to three views of dialog_report_user: one EditText and two TextViews.
 * Each inflate or bind overload ends in ViewDataBinding with R.layout.dialog_report_user and casts
 * the result to this type. The views arrive through the constructor from the subclass, which pulls
 * them out of the mapped slot array.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * Views of R.layout.dialog_report_user that the code reads; each is set once when the layout is bound.
 */
public abstract class DialogReportUserBinding extends ViewDataBinding {
  /**
   * The only editable view of the three, typed EditText so callers can read its text without a
   * cast.
   */
  @NonNull
  public final EditText etReason;

  /**
   * Typed as a plain TextView; this class attaches no click handling to it.
   */
  @NonNull
  public final TextView tvReport;

  /**
   * Typed as a plain TextView, like tvReport.
   */
  @NonNull
  public final TextView tvCancel;

  /**
   * Parameter order is etReason, tvReport, tvCancel, and DialogReportUserBindingImpl passes slots
   * 1, 2 and 3 in that same order.
   */
  protected DialogReportUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReason,
      TextView tvReport,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.tvReport = tvReport;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), which stays null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<DialogReportUserBinding>inflateInternal(inflater, R.layout.dialog_report_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root has no parent layout params until it is added to a container.
    return ViewDataBinding.<DialogReportUserBinding>inflateInternal(inflater, R.layout.dialog_report_user, null, false, component);
  }

  public static DialogReportUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReportUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated dialog_report_user layout, since the lookup uses
    // that layout id before the cast.
    return (DialogReportUserBinding)bind(component, view, R.layout.dialog_report_user);
  }
}
