/*
 * Wraps the updatecity layout in an object with one final field per view. Its RelativeLayout root
 * contains an ImageView, two RelativeLayouts, two RecyclerViews and a TextView. The inflate
 * overloads build the tree and delegate to bind. bind resolves six children by id, reuses the root
 * as relativeBack, and throws if any child is absent. Callers keep the returned instance and read
 * the fields directly instead of calling findViewById.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.teacherassistant.R;

public final class UpdatecityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagGb;

  @NonNull
  public final RelativeLayout linearItem;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView listViewcity;

  @NonNull
  public final RelativeLayout relatTop;

  @NonNull
  public final RelativeLayout relativeBack;

  @NonNull
  public final TextView textOk;

  private UpdatecityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imagGb,
      @NonNull RelativeLayout linearItem, @NonNull RecyclerView listView,
      @NonNull RecyclerView listViewcity, @NonNull RelativeLayout relatTop,
      @NonNull RelativeLayout relativeBack, @NonNull TextView textOk) {
    this.rootView = rootView;
    this.imagGb = imagGb;
    this.linearItem = linearItem;
    this.listView = listView;
    this.listViewcity = listViewcity;
    this.relatTop = relatTop;
    this.relativeBack = relativeBack;
    this.textOk = textOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatecityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatecityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the returned view is the updatecity root even when it is attached,
    // and bind needs that root. addView then does the attaching.
    View root = inflater.inflate(R.layout.updatecity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatecityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imag_gb;
      ImageView imagGb = ViewBindings.findChildViewById(rootView, id);
      if (imagGb == null) {
        break missingId;
      }

      id = R.id.linear_item;
      RelativeLayout linearItem = ViewBindings.findChildViewById(rootView, id);
      if (linearItem == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.list_viewcity;
      RecyclerView listViewcity = ViewBindings.findChildViewById(rootView, id);
      if (listViewcity == null) {
        break missingId;
      }

      id = R.id.relat_top;
      RelativeLayout relatTop = ViewBindings.findChildViewById(rootView, id);
      if (relatTop == null) {
        break missingId;
      }

      // relativeBack is not looked up because it is the root view itself, so relativeBack and
      // getRoot() return the same object. No id is stored here because this step never breaks out
      // of the block; a root of another type throws ClassCastException instead.
      RelativeLayout relativeBack = (RelativeLayout) rootView;

      id = R.id.text_ok;
      TextView textOk = ViewBindings.findChildViewById(rootView, id);
      if (textOk == null) {
        break missingId;
      }

      return new UpdatecityBinding((RelativeLayout) rootView, imagGb, linearItem, listView,
          listViewcity, relatTop, relativeBack, textOk);
    }
    // This is reached only through a break. For example, if relat_top is absent, id still holds
    // the relat_top id set just before that lookup, and the message ends in id/relat_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
