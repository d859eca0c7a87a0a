/*
 * Binds the complaints_item layout, whose root is a LinearLayout holding two ImageViews with ids
 * imag_gb and imag_tp. inflate builds the tree and calls bind. bind returns both views with the
 * root, or throws an exception naming the first of the two ids it cannot find.
 */
package com.quaratra.teacherassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.teacherassistant.R;

public final class ComplaintsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagGb;

  @NonNull
  public final ImageView imagTp;

  private ComplaintsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagGb,
      @NonNull ImageView imagTp) {
    this.rootView = rootView;
    this.imagGb = imagGb;
    this.imagTp = imagTp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to compute LayoutParams; any attaching happens in the next step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.complaints_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run imag_gb first, then imag_tp. If both are missing, only imag_gb is reported,
    // because the first break ends the search.
    missingId: {
      id = R.id.imag_gb;
      ImageView imagGb = ViewBindings.findChildViewById(rootView, id);
      if (imagGb == null) {
        break missingId;
      }

      id = R.id.imag_tp;
      ImageView imagTp = ViewBindings.findChildViewById(rootView, id);
      if (imagTp == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ComplaintsItemBinding((LinearLayout) rootView, imagGb, imagTp);
    }
    // The resource name, for example one ending in id/imag_tp, makes the failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
