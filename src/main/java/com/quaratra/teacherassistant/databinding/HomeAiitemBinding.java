/*
 * Gives typed access to three children of the home_aiitem layout, whose root is a LinearLayout.
 * inflate creates the tree and calls bind. bind finds imag_jt, relative_item and text_name under
 * the root and, if any is missing, throws naming the first one absent, so a returned instance
 * always has all three set.
 */
package com.quaratra.teacherassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.teacherassistant.R;

public final class HomeAiitemBinding implements ViewBinding {
  /**
   * The root view handed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagJt;

  @NonNull
  public final RelativeLayout relativeItem;

  @NonNull
  public final TextView textName;

  private HomeAiitemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagJt,
      @NonNull RelativeLayout relativeItem, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imagJt = imagJt;
    this.relativeItem = relativeItem;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAiitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAiitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; the view is added to the parent
    // only when attachToParent is true, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.home_aiitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAiitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view still in "id".
    int id;
    missingId: {
      // id is updated before each lookup so that after a break it still holds the id that was not
      // found.
      id = R.id.imag_jt;
      ImageView imagJt = ViewBindings.findChildViewById(rootView, id);
      if (imagJt == null) {
        break missingId;
      }

      id = R.id.relative_item;
      RelativeLayout relativeItem = ViewBindings.findChildViewById(rootView, id);
      if (relativeItem == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws ClassCastException on a root view of
      // another type.
      return new HomeAiitemBinding((LinearLayout) rootView, imagJt, relativeItem, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
