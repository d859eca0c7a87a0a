/*
 * Gives callers the views of the repository_item layout: an image, a text view, and the
 * LinearLayout root exposed a second time as linearBack. inflate builds the tree and passes it to
 * bind, which looks up imag_back and text_name by id and either returns a binding or throws naming
 * the first missing one.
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

public final class RepositoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagBack;

  /**
   * Holds the same object as rootView and getRoot(), so changes through either are made on one
   * view.
   */
  @NonNull
  public final LinearLayout linearBack;

  @NonNull
  public final TextView textName;

  private RepositoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagBack,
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
  public static RepositoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepositoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching; a true flag then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.repository_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepositoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // imag_back is checked first, so if both ids are missing the throw names imag_back.
      id = R.id.imag_back;
      ImageView imagBack = ViewBindings.findChildViewById(rootView, id);
      if (imagBack == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException here, before text_name is checked.
      LinearLayout linearBack = (LinearLayout) rootView;

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The same root object fills both the rootView and linearBack slots.
      return new RepositoryItemBinding((LinearLayout) rootView, imagBack, linearBack, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
