/*
 * Holds typed references to the root RelativeLayout of R.layout.aicomicdrama and to 43 views
 * beneath it, so callers can use them without repeated findViewById calls. Callers get an instance
 * from inflate, which creates the view tree and hands its root to bind, or they call bind directly
 * on a tree that already exists. bind looks the views up one by one in a fixed order and stops at
 * the first one that is absent, throwing NullPointerException with that view's resource name. Once
 * built, the object only exposes the views and keeps no other state.
 */
package com.quaratra.teacherassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.quaratra.teacherassistant.R;

/**
 * An instance exists only after every required view has been found, so each public field can be
 * read without a null check. The fields are final and refer to the same views for as long as the
 * object is held.
 */
public final class AicomicdramaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which meets the ViewBinding contract with the
   * narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the view that bind found under the matching R.id entry, for
   * example editFjms under R.id.edit_fjms and text1 under R.id.text_1.
   */
  @NonNull
  public final EditText editFjms;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final EditText editTc;

  @NonNull
  public final ImageView imagDelect;

  @NonNull
  public final ImageView imagReturn;

  @NonNull
  public final ImageView imagSpscz;

  @NonNull
  public final ImageView imagXian1;

  @NonNull
  public final ImageView imagXian2;

  @NonNull
  public final ImageView imagXian3;

  @NonNull
  public final ImageView imagYuan1;

  @NonNull
  public final ImageView imagYuan2;

  @NonNull
  public final ImageView imagYuan3;

  @NonNull
  public final ImageView imagYuan4;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final LinearLayout linearHp;

  @NonNull
  public final LinearLayout linearSan;

  @NonNull
  public final LinearLayout linearSi;

  @NonNull
  public final LinearLayout linearSj;

  @NonNull
  public final LinearLayout linearSp;

  @NonNull
  public final LinearLayout linearTop;

  /**
   * These five RecyclerView fields are only looked up here; nothing in this class sets an adapter
   * or layout manager on them.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView listViewrw;

  @NonNull
  public final RecyclerView listViewstyle;

  @NonNull
  public final RecyclerView listViewtype;

  @NonNull
  public final RecyclerView listViewtype1;

  @NonNull
  public final RelativeLayout relativeButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * bind only finds this view and attaches no player to it.
   */
  @NonNull
  public final StyledPlayerView styledPlayerView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView textCsp;

  @NonNull
  public final TextView textDsp;

  @NonNull
  public final TextView textHp;

  @NonNull
  public final TextView textNext;

  @NonNull
  public final TextView textNr;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textScall;

  @NonNull
  public final TextView textSp;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textX1;

  @NonNull
  public final TextView textX2;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The constructor does no checks of its own and only stores the references.
   */
  private AicomicdramaBinding(@NonNull RelativeLayout rootView, @NonNull EditText editFjms,
      @NonNull EditText editInput, @NonNull EditText editTc, @NonNull ImageView imagDelect,
      @NonNull ImageView imagReturn, @NonNull ImageView imagSpscz, @NonNull ImageView imagXian1,
      @NonNull ImageView imagXian2, @NonNull ImageView imagXian3, @NonNull ImageView imagYuan1,
      @NonNull ImageView imagYuan2, @NonNull ImageView imagYuan3, @NonNull ImageView imagYuan4,
      @NonNull LinearLayout linearButton, @NonNull LinearLayout linearHp,
      @NonNull LinearLayout linearSan, @NonNull LinearLayout linearSi, @NonNull LinearLayout linearSj,
      @NonNull LinearLayout linearSp, @NonNull LinearLayout linearTop, @NonNull RecyclerView listView,
      @NonNull RecyclerView listViewrw, @NonNull RecyclerView listViewstyle,
      @NonNull RecyclerView listViewtype, @NonNull RecyclerView listViewtype1,
      @NonNull RelativeLayout relativeButton, @NonNull NestedScrollView scrollView,
      @NonNull StyledPlayerView styledPlayerView, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView textCsp,
      @NonNull TextView textDsp, @NonNull TextView textHp, @NonNull TextView textNext,
      @NonNull TextView textNr, @NonNull TextView textNum, @NonNull TextView textScall,
      @NonNull TextView textSp, @NonNull TextView textTitle, @NonNull TextView textX1,
      @NonNull TextView textX2) {
    this.rootView = rootView;
    this.editFjms = editFjms;
    this.editInput = editInput;
    this.editTc = editTc;
    this.imagDelect = imagDelect;
    this.imagReturn = imagReturn;
    this.imagSpscz = imagSpscz;
    this.imagXian1 = imagXian1;
    this.imagXian2 = imagXian2;
    this.imagXian3 = imagXian3;
    this.imagYuan1 = imagYuan1;
    this.imagYuan2 = imagYuan2;
    this.imagYuan3 = imagYuan3;
    this.imagYuan4 = imagYuan4;
    this.linearButton = linearButton;
    this.linearHp = linearHp;
    this.linearSan = linearSan;
    this.linearSi = linearSi;
    this.linearSj = linearSj;
    this.linearSp = linearSp;
    this.linearTop = linearTop;
    this.listView = listView;
    this.listViewrw = listViewrw;
    this.listViewstyle = listViewstyle;
    this.listViewtype = listViewtype;
    this.listViewtype1 = listViewtype1;
    this.relativeButton = relativeButton;
    this.scrollView = scrollView;
    this.styledPlayerView = styledPlayerView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.textCsp = textCsp;
    this.textDsp = textDsp;
    this.textHp = textHp;
    this.textNext = textNext;
    this.textNr = textNr;
    this.textNum = textNum;
    this.textScall = textScall;
    this.textSp = textSp;
    this.textTitle = textTitle;
    this.textX1 = textX1;
    this.textX2 = textX2;
  }

  /**
   * Returns the very view that bind received, so changes made through it show up in the tree it
   * belongs to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until the view is later added somewhere.
   */
  @NonNull
  public static AicomicdramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build LayoutParams of that parent's type for the root,
   * even when attachToParent is false. If attachToParent is true and parent is null,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static AicomicdramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false on purpose. Inflating with true would return the parent
    // rather than the new root, and bind needs the root itself to search its children and to cast
    // it to RelativeLayout.
    View root = inflater.inflate(R.layout.aicomicdrama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a view is missing, the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere, for example a view already inflated from
   * R.layout.aicomicdrama. The tree must contain all 43 views, and its root must be a
   * RelativeLayout or the final cast throws ClassCastException. Each lookup searches only beneath
   * rootView, so the same id in another part of the screen cannot satisfy it.
   */
  @NonNull
  public static AicomicdramaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is assigned before each lookup so that it still holds the failing id after a break. Views
    // are therefore reported in the order below, and only the first missing one is named.
    missingId: {
      id = R.id.edit_fjms;
      // findChildViewById infers its return type from the assignment, here EditText. If the view
      // under this id has another class, the implicit cast throws ClassCastException instead of
      // yielding null.
      EditText editFjms = ViewBindings.findChildViewById(rootView, id);
      if (editFjms == null) {
        break missingId;
      }

      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.edit_tc;
      EditText editTc = ViewBindings.findChildViewById(rootView, id);
      if (editTc == null) {
        break missingId;
      }

      id = R.id.imag_delect;
      ImageView imagDelect = ViewBindings.findChildViewById(rootView, id);
      if (imagDelect == null) {
        break missingId;
      }

      id = R.id.imag_return;
      ImageView imagReturn = ViewBindings.findChildViewById(rootView, id);
      if (imagReturn == null) {
        break missingId;
      }

      id = R.id.imag_spscz;
      ImageView imagSpscz = ViewBindings.findChildViewById(rootView, id);
      if (imagSpscz == null) {
        break missingId;
      }

      id = R.id.imag_xian1;
      ImageView imagXian1 = ViewBindings.findChildViewById(rootView, id);
      if (imagXian1 == null) {
        break missingId;
      }

      id = R.id.imag_xian2;
      ImageView imagXian2 = ViewBindings.findChildViewById(rootView, id);
      if (imagXian2 == null) {
        break missingId;
      }

      id = R.id.imag_xian3;
      ImageView imagXian3 = ViewBindings.findChildViewById(rootView, id);
      if (imagXian3 == null) {
        break missingId;
      }

      id = R.id.imag_yuan1;
      ImageView imagYuan1 = ViewBindings.findChildViewById(rootView, id);
      if (imagYuan1 == null) {
        break missingId;
      }

      id = R.id.imag_yuan2;
      ImageView imagYuan2 = ViewBindings.findChildViewById(rootView, id);
      if (imagYuan2 == null) {
        break missingId;
      }

      id = R.id.imag_yuan3;
      ImageView imagYuan3 = ViewBindings.findChildViewById(rootView, id);
      if (imagYuan3 == null) {
        break missingId;
      }

      id = R.id.imag_yuan4;
      ImageView imagYuan4 = ViewBindings.findChildViewById(rootView, id);
      if (imagYuan4 == null) {
        break missingId;
      }

      id = R.id.linear_button;
      LinearLayout linearButton = ViewBindings.findChildViewById(rootView, id);
      if (linearButton == null) {
        break missingId;
      }

      id = R.id.linear_hp;
      LinearLayout linearHp = ViewBindings.findChildViewById(rootView, id);
      if (linearHp == null) {
        break missingId;
      }

      id = R.id.linear_san;
      LinearLayout linearSan = ViewBindings.findChildViewById(rootView, id);
      if (linearSan == null) {
        break missingId;
      }

      id = R.id.linear_si;
      LinearLayout linearSi = ViewBindings.findChildViewById(rootView, id);
      if (linearSi == null) {
        break missingId;
      }

      id = R.id.linear_sj;
      LinearLayout linearSj = ViewBindings.findChildViewById(rootView, id);
      if (linearSj == null) {
        break missingId;
      }

      id = R.id.linear_sp;
      LinearLayout linearSp = ViewBindings.findChildViewById(rootView, id);
      if (linearSp == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.list_viewrw;
      RecyclerView listViewrw = ViewBindings.findChildViewById(rootView, id);
      if (listViewrw == null) {
        break missingId;
      }

      id = R.id.list_viewstyle;
      RecyclerView listViewstyle = ViewBindings.findChildViewById(rootView, id);
      if (listViewstyle == null) {
        break missingId;
      }

      id = R.id.list_viewtype;
      RecyclerView listViewtype = ViewBindings.findChildViewById(rootView, id);
      if (listViewtype == null) {
        break missingId;
      }

      id = R.id.list_viewtype1;
      RecyclerView listViewtype1 = ViewBindings.findChildViewById(rootView, id);
      if (listViewtype1 == null) {
        break missingId;
      }

      id = R.id.relative_button;
      RelativeLayout relativeButton = ViewBindings.findChildViewById(rootView, id);
      if (relativeButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.styledPlayerView;
      StyledPlayerView styledPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (styledPlayerView == null) {
        break missingId;
      }

      // Example: suppose every view through styledPlayerView is present but text_1 is absent. Then
      // id is R.id.text_1 when the break happens, and the message names text_1 even if text_2 and
      // later views are also missing.
      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text_csp;
      TextView textCsp = ViewBindings.findChildViewById(rootView, id);
      if (textCsp == null) {
        break missingId;
      }

      id = R.id.text_dsp;
      TextView textDsp = ViewBindings.findChildViewById(rootView, id);
      if (textDsp == null) {
        break missingId;
      }

      id = R.id.text_hp;
      TextView textHp = ViewBindings.findChildViewById(rootView, id);
      if (textHp == null) {
        break missingId;
      }

      id = R.id.text_next;
      TextView textNext = ViewBindings.findChildViewById(rootView, id);
      if (textNext == null) {
        break missingId;
      }

      id = R.id.text_nr;
      TextView textNr = ViewBindings.findChildViewById(rootView, id);
      if (textNr == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.text_scall;
      TextView textScall = ViewBindings.findChildViewById(rootView, id);
      if (textScall == null) {
        break missingId;
      }

      id = R.id.text_sp;
      TextView textSp = ViewBindings.findChildViewById(rootView, id);
      if (textSp == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_x1;
      TextView textX1 = ViewBindings.findChildViewById(rootView, id);
      if (textX1 == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all 43 views exist, so the constructor call
      // below receives no null.
      id = R.id.text_x2;
      TextView textX2 = ViewBindings.findChildViewById(rootView, id);
      if (textX2 == null) {
        break missingId;
      }

      // The RelativeLayout cast is evaluated only after all lookups pass. So for a tree that lacks
      // a view, the missing id is reported even if its root is not a RelativeLayout.
      return new AicomicdramaBinding((RelativeLayout) rootView, editFjms, editInput, editTc,
          imagDelect, imagReturn, imagSpscz, imagXian1, imagXian2, imagXian3, imagYuan1, imagYuan2,
          imagYuan3, imagYuan4, linearButton, linearHp, linearSan, linearSi, linearSj, linearSp,
          linearTop, listView, listViewrw, listViewstyle, listViewtype, listViewtype1,
          relativeButton, scrollView, styledPlayerView, text1, text2, text3, text4, textCsp,
          textDsp, textHp, textNext, textNr, textNum, textScall, textSp, textTitle, textX1, textX2);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry form, for
    // example "com.quaratra.teacherassistant:id/edit_fjms". It throws Resources.NotFoundException if
    // id is not a resource of this app.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means that callers of inflate or bind get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
