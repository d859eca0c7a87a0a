/*
 * Binds the twoshiyong layout, a LinearLayout root holding a LinearLayout and two TextViews, to
 * final fields so callers can reach those views without their own lookups. Each inflate method
 * creates the view tree and hands it to bind, which checks that all three children exist before it
 * builds the instance.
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

public final class TwoshiyongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final TextView textOk;

  @NonNull
  public final TextView textQx;

  private TwoshiyongBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearButton,
      @NonNull TextView textOk, @NonNull TextView textQx) {
    this.rootView = rootView;
    this.linearButton = linearButton;
    this.textOk = textOk;
    this.textQx = textQx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoshiyongBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's own layout_ attributes from the XML, so the
    // caller must supply layout parameters when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoshiyongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.twoshiyong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoshiyongBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their descendants, so
      // nested views are found. The three lookups run in field order and stop at the first miss.
      id = R.id.linear_button;
      LinearLayout linearButton = ViewBindings.findChildViewById(rootView, id);
      if (linearButton == null) {
        break missingId;
      }

      id = R.id.text_ok;
      TextView textOk = ViewBindings.findChildViewById(rootView, id);
      if (textOk == null) {
        break missingId;
      }

      id = R.id.text_qx;
      TextView textQx = ViewBindings.findChildViewById(rootView, id);
      if (textQx == null) {
        break missingId;
      }

      return new TwoshiyongBinding((LinearLayout) rootView, linearButton, textOk, textQx);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/text_qx, so the
    // exception message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
