/*
 * Binds R.layout.aicomicdrama_fjtypeitem, whose root LinearLayout must contain a TextView with id
 * text_name. inflate feeds bind in the same way as the other bindings here, and bind either
 * returns the pair of views or throws.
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

public final class AicomicdramaFjtypeitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textName;

  private AicomicdramaFjtypeitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AicomicdramaFjtypeitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AicomicdramaFjtypeitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind gets the LinearLayout itself. When
    // attachToParent is true, the root is added to parent afterwards, before bind has checked it.
    View root = inflater.inflate(R.layout.aicomicdrama_fjtypeitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AicomicdramaFjtypeitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.text_name;
      // This is the only lookup, so the exception below can name only text_name.
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new AicomicdramaFjtypeitemBinding((LinearLayout) rootView, textName);
    }
    // Reached only when text_name is absent; getResourceName gives the name in package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
