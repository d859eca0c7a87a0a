/*
 * Binds the delect_dialog layout, a LinearLayout root holding two ImageViews and two TextViews.
 * inflate builds that tree and passes the root to bind. bind looks up imag_no, imag_ok, text_name
 * and text_tx in that order and returns them with the root, or throws naming the first id it
 * cannot find.
 */
package com.quaratra.teacherassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.teacherassistant.R;

public final class DelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagNo;

  @NonNull
  public final ImageView imagOk;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTx;

  private DelectDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagNo,
      @NonNull ImageView imagOk, @NonNull TextView textName, @NonNull TextView textTx) {
    this.rootView = rootView;
    this.imagNo = imagNo;
    this.imagOk = imagOk;
    this.textName = textName;
    this.textTx = textTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind operates on this layout's root and not on the
    // parent.
    View root = inflater.inflate(R.layout.delect_dialog, parent, false);
    // addView runs only when asked and requires parent to be non-null at that point.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelectDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this labeled block; the constructor is reached only when all
    // four views exist.
    missingId: {
      id = R.id.imag_no;
      // Searches only the views below the root, so an id set on the LinearLayout root itself is
      // not matched.
      ImageView imagNo = ViewBindings.findChildViewById(rootView, id);
      if (imagNo == null) {
        break missingId;
      }

      id = R.id.imag_ok;
      ImageView imagOk = ViewBindings.findChildViewById(rootView, id);
      if (imagOk == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_tx;
      TextView textTx = ViewBindings.findChildViewById(rootView, id);
      if (textTx == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, matching the type returned by getRoot.
      return new DelectDialogBinding((LinearLayout) rootView, imagNo, imagOk, textName, textTx);
    }
    // The id left by the failed step, for example R.id.text_tx, becomes its readable resource name
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
