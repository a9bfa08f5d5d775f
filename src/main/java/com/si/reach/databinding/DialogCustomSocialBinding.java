/*
 * Gives typed access to the views of the custom social-link dialog: name and URL inputs, a save
 * button, color and logo images, a circular logo frame, and label texts. Instances come from an
 * inflate overload, which builds the tree from R.layout.dialog_custom_social, or from bind, which
 * wraps a view already built from that layout. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart, and only that counterpart
 * calls the library. The protected constructor sets every field once.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.shapeofview.shapes.CircleView;
import com.si.reach.R;

public abstract class DialogCustomSocialBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView lblSocialLogo;

  @NonNull
  public final RelativeLayout rlDialog;

  /**
   * The logo frame is a CircleView, a view type from an imported library rather than the platform.
   */
  @NonNull
  public final CircleView rvLogo;

  @NonNull
  public final TextView tvDescription;

  /**
   * Nine views arrive in alphabetical field order, which the subclass must follow when it passes
   * the mapped slots.
   */
  protected DialogCustomSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etName, EditText etUrl, ImageView ivColor, ImageView ivLogo,
      TextView lblSocialLogo, RelativeLayout rlDialog, CircleView rvLogo, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etName = etName;
    this.etUrl = etUrl;
    this.ivColor = ivColor;
    this.ivLogo = ivLogo;
    this.lblSocialLogo = lblSocialLogo;
    this.rlDialog = rlDialog;
    this.rvLogo = rvLogo;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static DialogCustomSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCustomSocialBinding>inflateInternal(inflater, R.layout.dialog_custom_social, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCustomSocialBinding>inflateInternal(inflater, R.layout.dialog_custom_social, null, false, component);
  }

  public static DialogCustomSocialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomSocialBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library to bind the view as this layout and casts the result to this type.
    return (DialogCustomSocialBinding)bind(component, view, R.layout.dialog_custom_social);
  }
}
