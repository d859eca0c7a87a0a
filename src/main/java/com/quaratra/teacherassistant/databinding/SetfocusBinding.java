/*
 * Gives callers the seven children of the setfocus layout as final fields under a RelativeLayout
 * root; three of the children are themselves RelativeLayouts. The inflate overloads build the tree
 * and hand the root to bind. bind checks every required id in a fixed order and either returns a
 * complete binding or throws naming the first absent id. The binding holds references only and
 * sets no listeners or text.
 */
package com.quaratra.teacherassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.teacherassistant.R;

/**
 * Final with a private constructor, so bind is the only way to obtain an instance, and all seven
 * fields are non-null.
 */
public final class SetfocusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagReturn;

  /**
   * These three children must be RelativeLayouts in the layout; a different view class under their
   * ids fails with ClassCastException during bind.
   */
  @NonNull
  public final RelativeLayout relativeClaen;

  @NonNull
  public final RelativeLayout relativeGymy;

  @NonNull
  public final RelativeLayout relativeOffzh;

  @NonNull
  public final TextView textOut;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textTitle;

  /**
   * Stores the checked references and does nothing else.
   */
  private SetfocusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imagReturn,
                          @NonNull RelativeLayout relativeClaen, @NonNull RelativeLayout relativeGymy,
                          @NonNull RelativeLayout relativeOffzh, @NonNull TextView textOut,
                          @NonNull TextView textSize, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imagReturn = imagReturn;
    this.relativeClaen = relativeClaen;
    this.relativeGymy = relativeGymy;
    this.relativeOffzh = relativeOffzh;
    this.textOut = textOut;
    this.textSize = textSize;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetfocusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes do not become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetfocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params without attaching; the flag
    // below decides on attaching.
    View root = inflater.inflate(R.layout.setfocus, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetfocusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The first null stops the scan: for example, if relative_gymy is absent, only imag_return
      // and relative_claen are found, id stays R.id.relative_gymy, and the later views are never
      // checked.
      id = R.id.imag_return;
      ImageView imagReturn = ViewBindings.findChildViewById(rootView, id);
      if (imagReturn == null) {
        break missingId;
      }

      id = R.id.relative_claen;
      RelativeLayout relativeClaen = ViewBindings.findChildViewById(rootView, id);
      if (relativeClaen == null) {
        break missingId;
      }

      id = R.id.relative_gymy;
      RelativeLayout relativeGymy = ViewBindings.findChildViewById(rootView, id);
      if (relativeGymy == null) {
        break missingId;
      }

      id = R.id.relative_offzh;
      RelativeLayout relativeOffzh = ViewBindings.findChildViewById(rootView, id);
      if (relativeOffzh == null) {
        break missingId;
      }

      id = R.id.text_out;
      TextView textOut = ViewBindings.findChildViewById(rootView, id);
      if (textOut == null) {
        break missingId;
      }

      id = R.id.text_size;
      TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a RelativeLayout fails here only after all
      // seven children were found.
      return new SetfocusBinding((RelativeLayout) rootView, imagReturn, relativeClaen, relativeGymy,
          relativeOffzh, textOut, textSize, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
