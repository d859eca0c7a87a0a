/*
 * Binds the denglutk layout, a LinearLayout root holding two ImageViews with ids imag_dl and
 * imag_gb. inflate builds the tree and calls bind. bind returns both views with the root, or
 * throws naming the first of the two ids that is missing.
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

public final class DenglutkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagDl;

  @NonNull
  public final ImageView imagGb;

  private DenglutkBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagDl,
      @NonNull ImageView imagGb) {
    this.rootView = rootView;
    this.imagDl = imagDl;
    this.imagGb = imagGb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DenglutkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DenglutkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attaching off, so that the returned view is this layout's root, which bind
    // expects.
    View root = inflater.inflate(R.layout.denglutk, parent, false);
    // Calls addView on parent directly, so parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DenglutkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // imag_dl is checked first. If both ids are missing, only imag_dl is named, because the first
    // break ends the block.
    missingId: {
      id = R.id.imag_dl;
      ImageView imagDl = ViewBindings.findChildViewById(rootView, id);
      if (imagDl == null) {
        break missingId;
      }

      id = R.id.imag_gb;
      ImageView imagGb = ViewBindings.findChildViewById(rootView, id);
      if (imagGb == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast needs the root to be a LinearLayout.
      return new DenglutkBinding((LinearLayout) rootView, imagDl, imagGb);
    }
    // Turns the remaining id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
