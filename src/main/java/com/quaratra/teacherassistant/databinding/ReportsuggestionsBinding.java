/*
 * Gives callers the four children of the reportsuggestions layout as final fields: two text
 * inputs, a RecyclerView and a TextView, under a RelativeLayout root. The inflate overloads build
 * the tree and pass its root to bind, which checks the four ids in a fixed order and either
 * returns a complete binding or throws naming the first one absent. The binding only exposes
 * listView and does not set its adapter or layout manager.
 */
package com.quaratra.teacherassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.teacherassistant.R;

public final class ReportsuggestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editPhone;

  /**
   * A RecyclerView despite its field name; the layout must hold that class under list_view, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView textOut;

  private ReportsuggestionsBinding(@NonNull RelativeLayout rootView, @NonNull EditText editContent,
                                   @NonNull EditText editPhone, @NonNull RecyclerView listView,
                                   @NonNull TextView textOut) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.editPhone = editPhone;
    this.listView = listView;
    this.textOut = textOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportsuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportsuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so layout params can be derived from it; addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.reportsuggestions, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportsuggestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checks run edit_content, edit_phone, list_view, text_out: with edit_phone and text_out
      // both missing, only edit_phone is reported.
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.text_out;
      TextView textOut = ViewBindings.findChildViewById(rootView, id);
      if (textOut == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root must also be a RelativeLayout for this
      // cast to pass.
      return new ReportsuggestionsBinding((RelativeLayout) rootView, editContent, editPhone,
          listView, textOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
