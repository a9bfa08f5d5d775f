/*
 * Wraps the list_item_keyword row, a keyword text plus a delete icon, as two public view fields.
 * It can create that row by inflation or bind to an existing one. Overloads without a component
 * use DataBindingUtil's default component and forward to deprecated overloads, which pass the
 * layout id to ViewDataBinding to build the subclass that fills the fields.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * One editable keyword with its delete button.
 */
public abstract class ListItemKeywordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteKeyword;

  @NonNull
  public final TextView tvKeyword;

  /**
   * The parameters come in alphabetical order, so the delete icon precedes the keyword text, and
   * the subclass must supply them that way.
   */
  protected ListItemKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteKeyword, TextView tvKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteKeyword = ivDeleteKeyword;
    this.tvKeyword = tvKeyword;
  }

  /**
   * With attachToRoot false, root only provides layout parameters, and the caller adds the
   * returned row.
   */
  @NonNull
  public static ListItemKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemKeywordBinding>inflateInternal(inflater, R.layout.list_item_keyword, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the row's outer layout_ attributes cannot be resolved and are ignored.
   */
  @NonNull
  public static ListItemKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemKeywordBinding>inflateInternal(inflater, R.layout.list_item_keyword, null, false, component);
  }

  /**
   * For a view already inflated from list_item_keyword; it binds without creating new views.
   */
  public static ListItemKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemKeywordBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's ViewDataBinding result for this layout id.
    return (ListItemKeywordBinding)bind(component, view, R.layout.list_item_keyword);
  }
}
