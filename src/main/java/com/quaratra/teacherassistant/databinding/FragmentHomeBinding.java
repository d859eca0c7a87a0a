/*
 * Holds typed references to the views of the fragment_home layout so that callers can reach them
 * without repeated lookups. The inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up twenty-three child views by id in a fixed order, then hands them
 * and the root, cast to CoordinatorLayout, to the private constructor. If any lookup comes back
 * null, bind stops at the first missing id and throws a NullPointerException that names it, so a
 * returned binding has every field set.
 */
package com.quaratra.teacherassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quaratra.teacherassistant.R;
import com.quaratra.teacherassistant.util.ClassicsFooter;
import com.quaratra.teacherassistant.util.ClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The top-level view of the bound layout, exposed through getRoot; it is the same object bind
   * received, narrowed to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is final and non-null once bind returns, because bind refuses to build the
   * object if any of these views is absent.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ClassicsFooter classicsfooter;

  @NonNull
  public final ClassicsHeader clssheader;

  @NonNull
  public final SmartRefreshLayout fbrefresh;

  @NonNull
  public final ImageView imagMjsc;

  @NonNull
  public final ImageView imagMjxxk;

  @NonNull
  public final ImageView imagVip;

  @NonNull
  public final ImageView imagVipkh;

  @NonNull
  public final ImageView imagZwnr;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final LinearLayout linearFdsc;

  @NonNull
  public final LinearLayout linearFjsc;

  @NonNull
  public final LinearLayout linearMjfm;

  @NonNull
  public final LinearLayout linearNrgb;

  @NonNull
  public final LinearLayout linearWjcjc;

  @NonNull
  public final LinearLayout linearXsqc;

  @NonNull
  public final LinearLayout linearZhong;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView listView1;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Only stores the references and checks nothing, relying on bind to have found every view.
   * Several parameters share a type, for example the five ImageViews and eight LinearLayouts, so a
   * swapped argument in bind would still compile; the order there must match this signature.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ClassicsFooter classicsfooter, @NonNull ClassicsHeader clssheader,
      @NonNull SmartRefreshLayout fbrefresh, @NonNull ImageView imagMjsc,
      @NonNull ImageView imagMjxxk, @NonNull ImageView imagVip, @NonNull ImageView imagVipkh,
      @NonNull ImageView imagZwnr, @NonNull LinearLayout linearButton, @NonNull LinearLayout linearFdsc,
      @NonNull LinearLayout linearFjsc, @NonNull LinearLayout linearMjfm,
      @NonNull LinearLayout linearNrgb, @NonNull LinearLayout linearWjcjc,
      @NonNull LinearLayout linearXsqc, @NonNull LinearLayout linearZhong,
      @NonNull RecyclerView listView, @NonNull RecyclerView listView1,
      @NonNull RelativeLayout relativeTop, @NonNull TabLayout tablayout, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.classicsfooter = classicsfooter;
    this.clssheader = clssheader;
    this.fbrefresh = fbrefresh;
    this.imagMjsc = imagMjsc;
    this.imagMjxxk = imagMjxxk;
    this.imagVip = imagVip;
    this.imagVipkh = imagVipkh;
    this.imagZwnr = imagZwnr;
    this.linearButton = linearButton;
    this.linearFdsc = linearFdsc;
    this.linearFjsc = linearFjsc;
    this.linearMjfm = linearMjfm;
    this.linearNrgb = linearNrgb;
    this.linearWjcjc = linearWjcjc;
    this.linearXsqc = linearXsqc;
    this.linearZhong = linearZhong;
    this.listView = listView;
    this.listView1 = listView1;
    this.relativeTop = relativeTop;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not apply the root element's layout_ attributes, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root rather than parent,
    // which is the view bind needs; a non-null parent still lets the root get layout params from
    // it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected ids; rootView must be a CoordinatorLayout, or
   * the cast in the final constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Always holds the id of the last lookup, so after a break it identifies the view that was
    // missing.
    int id;
    // Labeled block used as a single exit: each failed lookup breaks out of it, skipping the
    // return, and control falls through to the error path below.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one is
      // reported, for example app_bar before toolbar_layout.
      id = R.id.app_bar;
      // findChildViewById returns null when no view under rootView has this id. Its result type is
      // taken from the variable, so a view of another class with this id fails with
      // ClassCastException at this assignment rather than returning null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.classicsfooter;
      ClassicsFooter classicsfooter = ViewBindings.findChildViewById(rootView, id);
      if (classicsfooter == null) {
        break missingId;
      }

      id = R.id.clssheader;
      ClassicsHeader clssheader = ViewBindings.findChildViewById(rootView, id);
      if (clssheader == null) {
        break missingId;
      }

      id = R.id.fbrefresh;
      SmartRefreshLayout fbrefresh = ViewBindings.findChildViewById(rootView, id);
      if (fbrefresh == null) {
        break missingId;
      }

      id = R.id.imag_mjsc;
      ImageView imagMjsc = ViewBindings.findChildViewById(rootView, id);
      if (imagMjsc == null) {
        break missingId;
      }

      id = R.id.imag_mjxxk;
      ImageView imagMjxxk = ViewBindings.findChildViewById(rootView, id);
      if (imagMjxxk == null) {
        break missingId;
      }

      id = R.id.imag_vip;
      ImageView imagVip = ViewBindings.findChildViewById(rootView, id);
      if (imagVip == null) {
        break missingId;
      }

      id = R.id.imag_vipkh;
      ImageView imagVipkh = ViewBindings.findChildViewById(rootView, id);
      if (imagVipkh == null) {
        break missingId;
      }

      id = R.id.imag_zwnr;
      ImageView imagZwnr = ViewBindings.findChildViewById(rootView, id);
      if (imagZwnr == null) {
        break missingId;
      }

      id = R.id.linear_button;
      LinearLayout linearButton = ViewBindings.findChildViewById(rootView, id);
      if (linearButton == null) {
        break missingId;
      }

      id = R.id.linear_fdsc;
      LinearLayout linearFdsc = ViewBindings.findChildViewById(rootView, id);
      if (linearFdsc == null) {
        break missingId;
      }

      id = R.id.linear_fjsc;
      LinearLayout linearFjsc = ViewBindings.findChildViewById(rootView, id);
      if (linearFjsc == null) {
        break missingId;
      }

      id = R.id.linear_mjfm;
      LinearLayout linearMjfm = ViewBindings.findChildViewById(rootView, id);
      if (linearMjfm == null) {
        break missingId;
      }

      id = R.id.linear_nrgb;
      LinearLayout linearNrgb = ViewBindings.findChildViewById(rootView, id);
      if (linearNrgb == null) {
        break missingId;
      }

      id = R.id.linear_wjcjc;
      LinearLayout linearWjcjc = ViewBindings.findChildViewById(rootView, id);
      if (linearWjcjc == null) {
        break missingId;
      }

      id = R.id.linear_xsqc;
      LinearLayout linearXsqc = ViewBindings.findChildViewById(rootView, id);
      if (linearXsqc == null) {
        break missingId;
      }

      id = R.id.linear_zhong;
      LinearLayout linearZhong = ViewBindings.findChildViewById(rootView, id);
      if (linearZhong == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.list_view1;
      RecyclerView listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, appBar, classicsfooter,
          clssheader, fbrefresh, imagMjsc, imagMjxxk, imagVip, imagVipkh, imagZwnr, linearButton,
          linearFdsc, linearFjsc, linearMjfm, linearNrgb, linearWjcjc, linearXsqc, linearZhong,
          listView, listView1, relativeTop, tablayout, toolbar, toolbarLayout);
    }
    // Turns the numeric id into its resource name, for example
    // com.quaratra.teacherassistant:id/toolbar_layout when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised even though nothing was dereferenced; its message carries
    // the resource name built on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
