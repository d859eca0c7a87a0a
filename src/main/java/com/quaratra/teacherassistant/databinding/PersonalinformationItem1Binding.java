/*
 * Gives callers the two text views of the personalinformation_item1 layout, rooted in a
 * LinearLayout. inflate builds the tree and passes it to bind, which finds text_name and then
 * text_szm and either returns a binding or throws naming the first missing one.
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

public final class PersonalinformationItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSzm;

  /**
   * Stores references only; both have passed bind's null checks.
   */
  private PersonalinformationItem1Binding(@NonNull LinearLayout rootView, @NonNull TextView textName,
                                          @NonNull TextView textSzm) {
    this.rootView = rootView;
    this.textName = textName;
    this.textSzm = textSzm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalinformationItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalinformationItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent when one is
    // given; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.personalinformation_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalinformationItem1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // If text_name is missing, the throw names it and text_szm is not checked; only when
      // text_name is found can text_szm be reported.
      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_szm;
      TextView textSzm = ViewBindings.findChildViewById(rootView, id);
      if (textSzm == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails this cast after both lookups
      // succeed.
      return new PersonalinformationItem1Binding((LinearLayout) rootView, textName, textSzm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
