/*
 * Binds R.layout.aicomicdrama_rwitem, a LinearLayout with an ImageView and a TextView, and gives
 * callers typed access to both. inflate creates the tree detached and passes it to bind. bind
 * checks imag_logo and then text_name, and throws on the first one that is absent.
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

public final class AicomicdramaRwitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagLogo;

  @NonNull
  public final TextView textName;

  private AicomicdramaRwitemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagLogo,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.imagLogo = imagLogo;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AicomicdramaRwitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AicomicdramaRwitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.aicomicdrama_rwitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AicomicdramaRwitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // imag_logo is checked first, so if both views are missing the exception names imag_logo.
      id = R.id.imag_logo;
      ImageView imagLogo = ViewBindings.findChildViewById(rootView, id);
      if (imagLogo == null) {
        break missingId;
      }

      // id is overwritten here, so a failure at this point reports text_name, not imag_logo.
      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Both references are non-null here. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new AicomicdramaRwitemBinding((LinearLayout) rootView, imagLogo, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
