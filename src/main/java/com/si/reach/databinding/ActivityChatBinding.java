/*
 * Exposes the chat screen's views as final fields: a header with back button, round user photo,
 * title, last-active label and search icon; a message list; a compose box with text field, record,
 * camera and send controls; and a status box with a message, separator and accept and decline
 * labels. Static factories inflate R.layout.activity_chat or wrap an existing view, and each
 * overload without a component forwards to a deprecated one that passes DataBindingUtil's default
 * component on to ViewDataBinding. The concrete subclass supplies every view through the protected
 * constructor.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.devlomi.record_view.RecordButton;
import com.si.reach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSend;

  /**
   * A CircleImageView from the de.hdodenhof library, not a plain ImageView, so calls on it use
   * that class's API.
   */
  @NonNull
  public final CircleImageView ivUserPhoto;

  @NonNull
  public final TextView lblLastActive;

  /**
   * A RecordButton from the record_view library, kept in the compose box next to the text field.
   */
  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlChatBox;

  @NonNull
  public final RelativeLayout rlChatStatusBox;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvStatusAccept;

  @NonNull
  public final TextView tvStatusDecline;

  @NonNull
  public final TextView tvStatusMessage;

  /**
   * Arguments follow the alphabetical field order, not the layout order, so a subclass must pass
   * each view in exactly this position; a swap of two same-typed views, such as ivCamera and
   * ivSearch, still compiles.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMessage, ImageView ivBack, ImageView ivCamera, ImageView ivSearch,
      ImageView ivSend, CircleImageView ivUserPhoto, TextView lblLastActive, RecordButton recordButton,
      RecyclerView recyclerview, RelativeLayout rlChatBox, RelativeLayout rlChatStatusBox,
      RelativeLayout rlHeader, View separator, TextView titleTextView, TextView tvStatusAccept,
      TextView tvStatusDecline, TextView tvStatusMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessage = etMessage;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivSearch = ivSearch;
    this.ivSend = ivSend;
    this.ivUserPhoto = ivUserPhoto;
    this.lblLastActive = lblLastActive;
    this.recordButton = recordButton;
    this.recyclerview = recyclerview;
    this.rlChatBox = rlChatBox;
    this.rlChatStatusBox = rlChatStatusBox;
    this.rlHeader = rlHeader;
    this.separator = separator;
    this.titleTextView = titleTextView;
    this.tvStatusAccept = tvStatusAccept;
    this.tvStatusDecline = tvStatusDecline;
    this.tvStatusMessage = tvStatusMessage;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through to the inflater, so attachToRoot true also adds the tree
    // to root.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller places the root itself.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of the chat layout.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
