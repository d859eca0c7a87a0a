/*
 * Binds the anim_drawable_dialog_layout1 layout. inflate builds that tree and passes its root to
 * bind, which looks up one ImageView, one TextView and one LinearLayout by id and returns them
 * with the RelativeLayout root. If any id is missing, bind throws an exception that names it, so
 * every instance holds all three children.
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

public final class AnimDrawableDialogLayout1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagZql;

  @NonNull
  public final TextView jztext;

  /**
   * Typed LinearLayout: if the widget with id relative_back in the layout changes class, the
   * assignment in bind fails with ClassCastException at runtime.
   */
  @NonNull
  public final LinearLayout relativeBack;

  private AnimDrawableDialogLayout1Binding(@NonNull RelativeLayout rootView,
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
  public static AnimDrawableDialogLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimDrawableDialogLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams. Attaching is left to the explicit addView below so that
    // bind always gets this layout's own root.
    View root = inflater.inflate(R.layout.anim_drawable_dialog_layout1, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimDrawableDialogLayout1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order imag_zql, jztext, relative_back. The first null breaks out of this
    // block with id still set to that view, and that id is the one named in the exception.
    missingId: {
      id = R.id.imag_zql;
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

      // The cast requires the layout root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new AnimDrawableDialogLayout1Binding((RelativeLayout) rootView, imagZql, jztext,
          relativeBack);
    }
    // getResourceName gives the full package:id/entry form, for example ending in id/jztext when
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
