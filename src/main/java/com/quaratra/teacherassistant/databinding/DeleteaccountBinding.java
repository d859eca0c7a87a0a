/*
 * Binds the deleteaccount layout: a RelativeLayout root, an ImageView, two TextViews and an
 * included sub-layout that gets its own TitleBslayoutBinding. inflate builds the tree and calls
 * bind. bind checks imag_top, included, text_qrzx and textc in that order, and it binds the
 * included part before the last two lookups.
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

public final class DeleteaccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagTop;

  /**
   * Holds a nested binding object rather than a View; the included layout's children are reached
   * through its fields.
   */
  @NonNull
  public final TitleBslayoutBinding included;

  @NonNull
  public final TextView textQrzx;

  @NonNull
  public final TextView textc;

  private DeleteaccountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imagTop,
      @NonNull TitleBslayoutBinding included, @NonNull TextView textQrzx, @NonNull TextView textc) {
    this.rootView = rootView;
    this.imagTop = imagTop;
    this.included = included;
    this.textQrzx = textQrzx;
    this.textc = textc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteaccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that bind works on this layout's root and not on the parent.
    View root = inflater.inflate(R.layout.deleteaccount, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteaccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imag_top;
      ImageView imagTop = ViewBindings.findChildViewById(rootView, id);
      if (imagTop == null) {
        break missingId;
      }

      id = R.id.included;
      // Fetched as a plain View, because the typed lookups inside the included layout are left to
      // the nested binding.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Runs before text_qrzx and textc are checked. Anything the nested bind throws leaves this
      // method directly and skips the missing-id message below.
      TitleBslayoutBinding binding_included = TitleBslayoutBinding.bind(included);

      id = R.id.text_qrzx;
      TextView textQrzx = ViewBindings.findChildViewById(rootView, id);
      if (textQrzx == null) {
        break missingId;
      }

      id = R.id.textc;
      TextView textc = ViewBindings.findChildViewById(rootView, id);
      if (textc == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; the nested binding is stored, not the raw
      // included view.
      return new DeleteaccountBinding((RelativeLayout) rootView, imagTop, binding_included,
          textQrzx, textc);
    }
    // Names only ids checked in this method; a failure inside the included layout is reported by
    // the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
