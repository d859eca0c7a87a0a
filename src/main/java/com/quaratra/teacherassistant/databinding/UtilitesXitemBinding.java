/*
 * Collects the views of the utilites_xitem layout, a LinearLayout root with two EditTexts, a
 * RecyclerView and a TextView, into final fields. Both inflate overloads end in bind, which
 * fetches the four children by id in declaration order and throws an exception naming the first id
 * it cannot find. On success the private constructor stores the references as given.
 */
package com.quaratra.teacherassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.teacherassistant.R;

public final class UtilitesXitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCpname;

  @NonNull
  public final EditText editZs;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView textName;

  private UtilitesXitemBinding(@NonNull LinearLayout rootView, @NonNull EditText editCpname,
      @NonNull EditText editZs, @NonNull RecyclerView listView, @NonNull TextView textName) {
    this.rootView = rootView;
    this.editCpname = editCpname;
    this.editZs = editZs;
    this.listView = listView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilitesXitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilitesXitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated tree becomes the binding's root whatever the value of attachToParent, because
    // addView is used instead of letting the inflater attach the view and return the parent.
    View root = inflater.inflate(R.layout.utilites_xitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilitesXitemBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block takes the place of a flag or nested ifs. Every failed lookup breaks to the
    // shared error path below, and full success returns from inside the block.
    missingId: {
      id = R.id.edit_cpname;
      EditText editCpname = ViewBindings.findChildViewById(rootView, id);
      if (editCpname == null) {
        break missingId;
      }

      id = R.id.edit_zs;
      EditText editZs = ViewBindings.findChildViewById(rootView, id);
      if (editZs == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout. A different root type throws ClassCastException, but
      // only after all four children were found.
      return new UtilitesXitemBinding((LinearLayout) rootView, editCpname, editZs, listView,
          textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
