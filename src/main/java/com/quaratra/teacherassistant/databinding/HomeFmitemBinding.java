/*
 * Gives typed access to the home_fmitem layout. inflate builds the view tree and calls bind, which
 * finds imag_back and text_name under the root and throws naming the first missing one. Unlike the
 * other fields, linearBack is the root itself, so it is never looked up and is the same object
 * getRoot returns.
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

public final class HomeFmitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagBack;

  /**
   * The same object as rootView, exposed under its own name.
   */
  @NonNull
  public final LinearLayout linearBack;

  @NonNull
  public final TextView textName;

  private HomeFmitemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagBack,
      @NonNull LinearLayout linearBack, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imagBack = imagBack;
    this.linearBack = linearBack;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFmitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFmitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false; the parent is
    // added to only when attachToParent is true.
    View root = inflater.inflate(R.layout.home_fmitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFmitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view still in "id".
    int id;
    missingId: {
      id = R.id.imag_back;
      ImageView imagBack = ViewBindings.findChildViewById(rootView, id);
      if (imagBack == null) {
        break missingId;
      }

      // No lookup or null check is done here; the root is taken directly, so the layout's root
      // must be a LinearLayout or this cast throws ClassCastException before text_name is looked
      // up.
      LinearLayout linearBack = (LinearLayout) rootView;

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new HomeFmitemBinding((LinearLayout) rootView, imagBack, linearBack, textName);
    }
    // Reached only by a break, with id still holding the id that was not found, which is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
