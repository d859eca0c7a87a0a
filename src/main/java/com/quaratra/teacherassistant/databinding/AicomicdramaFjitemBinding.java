/*
 * Binds R.layout.aicomicdrama_fjitem, a LinearLayout root holding one TextView, so callers reach
 * that text view through a field. inflate creates the tree detached and passes its root to bind,
 * which finds text_name beneath it or throws.
 */
package com.quaratra.teacherassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.teacherassistant.R;

public final class AicomicdramaFjitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textName;

  private AicomicdramaFjitemBinding(@NonNull LinearLayout rootView, @NonNull TextView textName) {
    this.rootView = rootView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AicomicdramaFjitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AicomicdramaFjitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout's own LinearLayout; a non-null
    // parent still supplies LayoutParams for it. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.aicomicdrama_fjitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AicomicdramaFjitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Other layouts in this document use the same R.id.text_name. The search covers only views
      // under rootView, so a text_name elsewhere cannot be picked up.
      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The cast runs after the lookup succeeds; a root of any other class throws
      // ClassCastException here.
      return new AicomicdramaFjitemBinding((LinearLayout) rootView, textName);
    }
    // Reached only when text_name is absent. The message carries the full name, for example
    // "com.quaratra.teacherassistant:id/text_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
