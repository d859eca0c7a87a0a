/*
 * Binds the utilities layout, whose RelativeLayout root contains an included title_bslayout
 * section plus a RelativeLayout, a LinearLayout and a TextView. The included section is exposed as
 * a nested TitleBslayoutBinding, so its image and title are reached as included.imagReturn and
 * included.textTitle. bind checks the outer children itself and leaves the check of the included
 * section to TitleBslayoutBinding.bind.
 */
package com.quaratra.teacherassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.teacherassistant.R;

public final class UtilitiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBslayoutBinding included;

  @NonNull
  public final RelativeLayout linearDb;

  @NonNull
  public final LinearLayout linearList;

  @NonNull
  public final TextView textSc;

  private UtilitiesBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBslayoutBinding included, @NonNull RelativeLayout linearDb,
      @NonNull LinearLayout linearList, @NonNull TextView textSc) {
    this.rootView = rootView;
    this.included = included;
    this.linearDb = linearDb;
    this.linearList = linearList;
    this.textSc = textSc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.utilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilitiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.included;
      // This is fetched as a plain View because the nested binding, not this method, resolves its
      // children.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // If the included view lacks imag_return or text_title, or is not a RelativeLayout, the
      // exception comes from TitleBslayoutBinding.bind, and the lookups for linear_db and the
      // later views never run.
      TitleBslayoutBinding binding_included = TitleBslayoutBinding.bind(included);

      id = R.id.linear_db;
      RelativeLayout linearDb = ViewBindings.findChildViewById(rootView, id);
      if (linearDb == null) {
        break missingId;
      }

      id = R.id.linear_list;
      LinearLayout linearList = ViewBindings.findChildViewById(rootView, id);
      if (linearList == null) {
        break missingId;
      }

      id = R.id.text_sc;
      TextView textSc = ViewBindings.findChildViewById(rootView, id);
      if (textSc == null) {
        break missingId;
      }

      return new UtilitiesBinding((RelativeLayout) rootView, binding_included, linearDb,
          linearList, textSc);
    }
    // Only lookups made in this method reach here, so the id is one of included, linear_db,
    // linear_list or text_sc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
