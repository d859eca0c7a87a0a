/*
 * Gives typed access to the views of the updatesex layout, a RelativeLayout root holding an
 * ImageView, a NumberPicker, two inner RelativeLayouts and a TextView. Whether the tree comes from
 * inflate or from an existing view, bind is the one place that checks it. Each required child is
 * fetched by id, and the first one missing stops construction with an exception.
 */
package com.quaratra.teacherassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.teacherassistant.R;

public final class UpdatesexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagGb;

  @NonNull
  public final RelativeLayout linearItem;

  @NonNull
  public final NumberPicker picker;

  @NonNull
  public final RelativeLayout relatTop;

  @NonNull
  public final RelativeLayout relativeBack;

  @NonNull
  public final TextView textOk;

  /**
   * The constructor is private, so every instance passes through bind and every field is non-null
   * when it is assigned.
   */
  private UpdatesexBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imagGb,
      @NonNull RelativeLayout linearItem, @NonNull NumberPicker picker,
      @NonNull RelativeLayout relatTop, @NonNull RelativeLayout relativeBack,
      @NonNull TextView textOk) {
    this.rootView = rootView;
    this.imagGb = imagGb;
    this.linearItem = linearItem;
    this.picker = picker;
    this.relatTop = relatTop;
    this.relativeBack = relativeBack;
    this.textOk = textOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatesexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatesexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.updatesex, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatesexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imag_gb;
      ImageView imagGb = ViewBindings.findChildViewById(rootView, id);
      if (imagGb == null) {
        break missingId;
      }

      id = R.id.linear_item;
      RelativeLayout linearItem = ViewBindings.findChildViewById(rootView, id);
      if (linearItem == null) {
        break missingId;
      }

      id = R.id.picker;
      // findChildViewById is generic in its return type, so assigning the result to NumberPicker
      // is an unchecked cast. A view of another type under this id fails here with
      // ClassCastException.
      NumberPicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.relat_top;
      RelativeLayout relatTop = ViewBindings.findChildViewById(rootView, id);
      if (relatTop == null) {
        break missingId;
      }

      // This is the same object as rootView, and the cast requires a RelativeLayout root.
      RelativeLayout relativeBack = (RelativeLayout) rootView;

      id = R.id.text_ok;
      TextView textOk = ViewBindings.findChildViewById(rootView, id);
      if (textOk == null) {
        break missingId;
      }

      return new UpdatesexBinding((RelativeLayout) rootView, imagGb, linearItem, picker, relatTop,
          relativeBack, textOk);
    }
    // The id left by the failing step picks the name. Because of the check order, a layout missing
    // both picker and text_ok reports picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
