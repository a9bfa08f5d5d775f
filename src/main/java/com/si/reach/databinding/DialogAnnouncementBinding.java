/*
 * Exposes the announcement dialog's image, header and body texts, and call-to-action and skip
 * buttons. Static helpers inflate R.layout.dialog_announcement or bind a tree already inflated
 * from it. Each helper returns a binding whose five view fields are final and set once by the
 * constructor.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * Views of R.layout.dialog_announcement that the code reads; each is set once when the layout is bound.
 */
public abstract class DialogAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCta;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final ImageView imgAnnouncement;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeader;

  /**
   * Fields take the arguments in parameter order; the subclass passes slots 4, 5, 1, 3 and 2 in
   * that order.
   */
  protected DialogAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCta, Button btnSkip, ImageView imgAnnouncement, TextView tvBody,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCta = btnCta;
    this.btnSkip = btnSkip;
    this.imgAnnouncement = imgAnnouncement;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view under root; false leaves it detached while still taking
    // root's layout params.
    return ViewDataBinding.<DialogAnnouncementBinding>inflateInternal(inflater, R.layout.dialog_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so there is no container and nothing is attached.
    return ViewDataBinding.<DialogAnnouncementBinding>inflateInternal(inflater, R.layout.dialog_announcement, null, false, component);
  }

  public static DialogAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree by layout id rather than inflating it.
    return (DialogAnnouncementBinding)bind(component, view, R.layout.dialog_announcement);
  }
}
