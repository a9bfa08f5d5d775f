/*
 * Gives typed access to the close image and share-code label of the extra-lives note dialog.
 * Instances come from an inflate overload, which builds the tree from
 * R.layout.dialog_game_extra_lifes_note, or from bind, which wraps a view already built from that
 * layout. Overloads without a component forward DataBindingUtil's default component to a
 * deprecated counterpart, and only that counterpart calls the library.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

public abstract class DialogGameExtraLifesNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnShareCode;

  @NonNull
  public final ImageView ivClose;

  /**
   * btnShareCode comes before ivClose because parameters follow alphabetical field order, even
   * though the subclass maps ivClose to the lower slot.
   */
  protected DialogGameExtraLifesNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnShareCode, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShareCode = btnShareCode;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogGameExtraLifesNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameExtraLifesNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; otherwise root at most lends its layout
    // params.
    return ViewDataBinding.<DialogGameExtraLifesNoteBinding>inflateInternal(inflater, R.layout.dialog_game_extra_lifes_note, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameExtraLifesNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameExtraLifesNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGameExtraLifesNoteBinding>inflateInternal(inflater, R.layout.dialog_game_extra_lifes_note, null, false, component);
  }

  public static DialogGameExtraLifesNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameExtraLifesNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as this layout and casts the library's result to this type.
    return (DialogGameExtraLifesNoteBinding)bind(component, view, R.layout.dialog_game_extra_lifes_note);
  }
}
