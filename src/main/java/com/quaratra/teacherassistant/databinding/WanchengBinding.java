/*
 * Wraps the wancheng layout, a RelativeLayout root containing two ImageViews and a TextView, with
 * the root also exposed as relativeBack. bind checks the three children in the order imag_gb,
 * imag_gif, text_ck and builds the instance only when all are present. Otherwise it throws with
 * the name of the first missing id.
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

public final class WanchengBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagGb;

  @NonNull
  public final ImageView imagGif;

  @NonNull
  public final RelativeLayout relativeBack;

  @NonNull
  public final TextView textCk;

  private WanchengBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imagGb,
      @NonNull ImageView imagGif, @NonNull RelativeLayout relativeBack, @NonNull TextView textCk) {
    this.rootView = rootView;
    this.imagGb = imagGb;
    this.imagGif = imagGif;
    this.relativeBack = relativeBack;
    this.textCk = textCk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanchengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanchengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned and bound whether or not it is attached, so getRoot() always
    // yields the wancheng root and never the parent.
    View root = inflater.inflate(R.layout.wancheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanchengBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imag_gb;
      ImageView imagGb = ViewBindings.findChildViewById(rootView, id);
      if (imagGb == null) {
        break missingId;
      }

      id = R.id.imag_gif;
      ImageView imagGif = ViewBindings.findChildViewById(rootView, id);
      if (imagGif == null) {
        break missingId;
      }

      // No lookup is needed because the field refers to the root. id still holds the imag_gif
      // value here, but the next step overwrites it before any further break.
      RelativeLayout relativeBack = (RelativeLayout) rootView;

      id = R.id.text_ck;
      TextView textCk = ViewBindings.findChildViewById(rootView, id);
      if (textCk == null) {
        break missingId;
      }

      return new WanchengBinding((RelativeLayout) rootView, imagGb, imagGif, relativeBack, textCk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
