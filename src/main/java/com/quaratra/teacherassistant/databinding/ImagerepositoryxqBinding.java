/*
 * Binds the imagerepositoryxq layout, whose top view is a RelativeLayout, to six typed child
 * views. inflate creates the tree, optionally adds it to a parent, and passes it to bind, which
 * checks every id before building the binding. A missing view stops binding with a
 * NullPointerException naming its id.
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

public final class ImagerepositoryxqBinding implements ViewBinding {
  /**
   * The same object bind casts and passes in; getRoot returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagFm;

  @NonNull
  public final ImageView imagReturn;

  @NonNull
  public final ImageView imagSc;

  @NonNull
  public final RelativeLayout relatTop;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textZjsm;

  private ImagerepositoryxqBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imagFm,
      @NonNull ImageView imagReturn, @NonNull ImageView imagSc,
      @NonNull RelativeLayout relatTop, @NonNull TextView textTitle,
      @NonNull TextView textZjsm) {
    this.rootView = rootView;
    this.imagFm = imagFm;
    this.imagReturn = imagReturn;
    this.imagSc = imagSc;
    this.relatTop = relatTop;
    this.textTitle = textTitle;
    this.textZjsm = textZjsm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagerepositoryxqBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller then places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagerepositoryxqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.imagerepositoryxq, parent, false);
    // Adding here, rather than through inflate, keeps root as the layout's own view so bind can
    // search below it. parent must not be null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagerepositoryxqBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in declaration order, imag_fm first and text_zjsm last, and the first absent
      // one ends the block.
      id = R.id.imag_fm;
      ImageView imagFm = ViewBindings.findChildViewById(rootView, id);
      if (imagFm == null) {
        break missingId;
      }

      id = R.id.imag_return;
      ImageView imagReturn = ViewBindings.findChildViewById(rootView, id);
      if (imagReturn == null) {
        break missingId;
      }

      id = R.id.imag_sc;
      ImageView imagSc = ViewBindings.findChildViewById(rootView, id);
      if (imagSc == null) {
        break missingId;
      }

      id = R.id.relat_top;
      RelativeLayout relatTop = ViewBindings.findChildViewById(rootView, id);
      if (relatTop == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_zjsm;
      TextView textZjsm = ViewBindings.findChildViewById(rootView, id);
      if (textZjsm == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top view is not a RelativeLayout.
      return new ImagerepositoryxqBinding((RelativeLayout) rootView, imagFm, imagReturn, imagSc,
          relatTop, textTitle, textZjsm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
