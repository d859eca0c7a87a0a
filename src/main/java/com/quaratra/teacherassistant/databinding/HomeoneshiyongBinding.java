/*
 * Binds the homeoneshiyong layout to typed references. inflate builds the view tree, and bind
 * looks up four child views by id. bind either returns a binding holding them or throws, naming
 * the first id it could not find. Callers reach the top view through getRoot and the children
 * through the public fields.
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

public final class HomeoneshiyongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final TextView textClear;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOk;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private HomeoneshiyongBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearTop,
      @NonNull TextView textClear, @NonNull TextView textName, @NonNull TextView textOk) {
    this.rootView = rootView;
    this.linearTop = linearTop;
    this.textClear = textClear;
    this.textName = textName;
    this.textOk = textOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeoneshiyongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeoneshiyongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false here even when attaching: with true, LayoutInflater would return
    // the parent instead of the inflated layout, and bind needs the layout's own top view.
    View root = inflater.inflate(R.layout.homeoneshiyong, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeoneshiyongBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.linear_top;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      // Example: if linear_top and text_clear exist but text_name does not, id holds
      // R.id.text_name when the block is left, and the exception names it.
      if (linearTop == null) {
        break missingId;
      }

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

      // The cast needs the layout's top view to be a LinearLayout; any other type raises
      // ClassCastException.
      return new HomeoneshiyongBinding((LinearLayout) rootView, linearTop, textClear, textName,
          textOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
