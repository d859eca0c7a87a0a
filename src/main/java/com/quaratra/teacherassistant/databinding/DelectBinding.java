/*
 * Binds the delect layout, whose RelativeLayout root is also exposed as relativeBack. Next to it
 * are two container views, three TextViews and a plain View. inflate builds the tree and calls
 * bind. bind looks up each child by id in order and returns them with the root, or throws naming
 * the first id it cannot find.
 */
package com.quaratra.teacherassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.teacherassistant.R;

public final class DelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearButton;

  /**
   * Typed RelativeLayout despite its name, so the view under linear_item must be a RelativeLayout
   * or a subclass of it.
   */
  @NonNull
  public final RelativeLayout linearItem;

  /**
   * Refers to the same object as the root, as bind shows; it is not a separate child.
   */
  @NonNull
  public final RelativeLayout relativeBack;

  @NonNull
  public final TextView textClear;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOk;

  /**
   * Declared as plain View, so any widget class under viewx is accepted without a cast failure.
   */
  @NonNull
  public final View viewx;

  private DelectBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linearButton,
      @NonNull RelativeLayout linearItem, @NonNull RelativeLayout relativeBack,
      @NonNull TextView textClear, @NonNull TextView textName, @NonNull TextView textOk,
      @NonNull View viewx) {
    this.rootView = rootView;
    this.linearButton = linearButton;
    this.linearItem = linearItem;
    this.relativeBack = relativeBack;
    this.textClear = textClear;
    this.textName = textName;
    this.textOk = textOk;
    this.viewx = viewx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies only LayoutParams; attaching is done separately below so that bind receives
    // the root.
    View root = inflater.inflate(R.layout.delect, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the exception code, which names the id last
    // assigned.
    missingId: {
      id = R.id.linear_button;
      LinearLayout linearButton = ViewBindings.findChildViewById(rootView, id);
      if (linearButton == null) {
        break missingId;
      }

      id = R.id.linear_item;
      RelativeLayout linearItem = ViewBindings.findChildViewById(rootView, id);
      if (linearItem == null) {
        break missingId;
      }

      // There is no lookup here: the root view itself becomes relativeBack, so relativeBack and
      // getRoot() are the same object and this step can never break. id still holds
      // R.id.linear_item afterward, which does no harm because the next step overwrites it before
      // any further check.
      RelativeLayout relativeBack = (RelativeLayout) rootView;

      id = R.id.text_clear;
      TextView textClear = ViewBindings.findChildViewById(rootView, id);
      if (textClear == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_ok;
      TextView textOk = ViewBindings.findChildViewById(rootView, id);
      if (textOk == null) {
        break missingId;
      }

      id = R.id.viewx;
      View viewx = ViewBindings.findChildViewById(rootView, id);
      if (viewx == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root and once earlier for relativeBack. Both casts
      // need it to be a RelativeLayout.
      return new DelectBinding((RelativeLayout) rootView, linearButton, linearItem, relativeBack,
          textClear, textName, textOk, viewx);
    }
    // Converts the failing id, for example one ending in id/text_ok, into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
