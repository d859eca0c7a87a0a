/*
 * Binds the anim_drawable_dialog_layout layout with the same ids and field types as
 * AnimDrawableDialogLayout1Binding, but it inflates a different layout resource. bind checks
 * imag_zql, jztext and relative_back in that order and returns them with the RelativeLayout root,
 * or throws naming the first id it could not find.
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

public final class AnimDrawableDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagZql;

  @NonNull
  public final TextView jztext;

  /**
   * Its static type is LinearLayout, so the view under relative_back in this layout must be a
   * LinearLayout or a subclass of it, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeBack;

  private AnimDrawableDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imagZql, @NonNull TextView jztext, @NonNull LinearLayout relativeBack) {
    this.rootView = rootView;
    this.imagZql = imagZql;
    this.jztext = jztext;
    this.relativeBack = relativeBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimDrawableDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimDrawableDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind receives this layout's own root; if
    // attaching were done here, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.anim_drawable_dialog_layout, parent, false);
    // When this is true and parent is null, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimDrawableDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each null check jump straight to the error path; the constructor runs
    // only if all three lookups succeed.
    missingId: {
      id = R.id.imag_zql;
      // Only descendants of rootView are searched, so the root's own id never matches.
      ImageView imagZql = ViewBindings.findChildViewById(rootView, id);
      if (imagZql == null) {
        break missingId;
      }

      id = R.id.jztext;
      TextView jztext = ViewBindings.findChildViewById(rootView, id);
      if (jztext == null) {
        break missingId;
      }

      id = R.id.relative_back;
      LinearLayout relativeBack = ViewBindings.findChildViewById(rootView, id);
      if (relativeBack == null) {
        break missingId;
      }

      // Casting here needs the root to be a RelativeLayout, matching the type that getRoot
      // declares.
      return new AnimDrawableDialogLayoutBinding((RelativeLayout) rootView, imagZql, jztext,
          relativeBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
