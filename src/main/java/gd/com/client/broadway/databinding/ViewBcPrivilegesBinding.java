/*
 * Holds typed references to the views of the view_bc_privileges layout, so callers reach them as
 * fields instead of through repeated id lookups. inflate builds the view tree from the layout and
 * passes its root to bind. bind resolves thirty-three child ids one after another and, when all of
 * them exist, passes them with the root to the private constructor. The first id that resolves to
 * nothing stops the walk and goes into the error message, so no partly filled binding is returned.
 * Every field is final and set once.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class ViewBcPrivilegesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout. bind casts the root it receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier, which positions itself from the views it references. It is bound
   * here like any other child.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Guidelines are not drawn and act only as anchors for constraints. startGuideline, further
   * down, is bound the same way.
   */
  @NonNull
  public final Guideline endGuideline;

  /**
   * This is the first of seven Group fields. Changing a Group's visibility or elevation applies
   * the change to every view the Group references, so one call can show or hide a set of views
   * together.
   */
  @NonNull
  public final Group groupBcB1G1;

  @NonNull
  public final Group groupBcCofee;

  @NonNull
  public final Group groupBcMovie;

  @NonNull
  public final Group groupBcNews;

  @NonNull
  public final Group groupBcTicket;

  @NonNull
  public final Group groupBcVip;

  @NonNull
  public final Group groupCake;

  /**
   * This is the first of seven plain ImageViews. They share suffixes with the TextView and Group
   * fields, for example ivBcCake, tvBcCake and groupCake.
   */
  @NonNull
  public final ImageView ivBcB1G1;

  @NonNull
  public final ImageView ivBcCake;

  @NonNull
  public final ImageView ivBcCofee;

  @NonNull
  public final ImageView ivBcMovie;

  @NonNull
  public final ImageView ivBcNews;

  @NonNull
  public final ImageView ivBcTicket;

  @NonNull
  public final ImageView ivBcVip;

  /**
   * line, line2 and vBgRounded are bound as the base View type, so only View methods are reachable
   * on them without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  /**
   * Space views draw nothing and only occupy room in the layout.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space space0;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView tvBcB1G1;

  @NonNull
  public final TextView tvBcCake;

  @NonNull
  public final TextView tvBcCofee;

  @NonNull
  public final TextView tvBcMovie;

  @NonNull
  public final TextView tvBcNews;

  @NonNull
  public final TextView tvBcTicket;

  @NonNull
  public final TextView tvBcVip;

  /**
   * The seven tv fields are plain TextViews, but this one is an AppCompatTextView, so AppCompat
   * text methods are reachable without a cast.
   */
  @NonNull
  public final AppCompatTextView tvExcPrivileges;

  @NonNull
  public final View vBgRounded;

  /**
   * Private, so instances come only from bind. It stores the references without checking them,
   * because bind has already rejected any null.
   */
  private ViewBcPrivilegesBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Guideline endGuideline, @NonNull Group groupBcB1G1, @NonNull Group groupBcCofee,
      @NonNull Group groupBcMovie, @NonNull Group groupBcNews, @NonNull Group groupBcTicket,
      @NonNull Group groupBcVip, @NonNull Group groupCake, @NonNull ImageView ivBcB1G1,
      @NonNull ImageView ivBcCake, @NonNull ImageView ivBcCofee, @NonNull ImageView ivBcMovie,
      @NonNull ImageView ivBcNews, @NonNull ImageView ivBcTicket, @NonNull ImageView ivBcVip,
      @NonNull View line, @NonNull View line2, @NonNull Space space, @NonNull Space space0,
      @NonNull Space space2, @NonNull Space space3, @NonNull Space space4,
      @NonNull Guideline startGuideline, @NonNull TextView tvBcB1G1, @NonNull TextView tvBcCake,
      @NonNull TextView tvBcCofee, @NonNull TextView tvBcMovie, @NonNull TextView tvBcNews,
      @NonNull TextView tvBcTicket, @NonNull TextView tvBcVip,
      @NonNull AppCompatTextView tvExcPrivileges, @NonNull View vBgRounded) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.endGuideline = endGuideline;
    this.groupBcB1G1 = groupBcB1G1;
    this.groupBcCofee = groupBcCofee;
    this.groupBcMovie = groupBcMovie;
    this.groupBcNews = groupBcNews;
    this.groupBcTicket = groupBcTicket;
    this.groupBcVip = groupBcVip;
    this.groupCake = groupCake;
    this.ivBcB1G1 = ivBcB1G1;
    this.ivBcCake = ivBcCake;
    this.ivBcCofee = ivBcCofee;
    this.ivBcMovie = ivBcMovie;
    this.ivBcNews = ivBcNews;
    this.ivBcTicket = ivBcTicket;
    this.ivBcVip = ivBcVip;
    this.line = line;
    this.line2 = line2;
    this.space = space;
    this.space0 = space0;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.startGuideline = startGuideline;
    this.tvBcB1G1 = tvBcB1G1;
    this.tvBcCake = tvBcCake;
    this.tvBcCofee = tvBcCofee;
    this.tvBcMovie = tvBcMovie;
    this.tvBcNews = tvBcNews;
    this.tvBcTicket = tvBcTicket;
    this.tvBcVip = tvBcVip;
    this.tvExcPrivileges = tvExcPrivileges;
    this.vBgRounded = vBgRounded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBcPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBcPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the parent only supplies layout
    // params. When attachToParent is true, the next line adds the root itself, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_bc_privileges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind throws, the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ViewBcPrivilegesBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    // Ids are checked in field order, and the first null ends the block with id still holding that
    // id. If barrier and line are both missing, barrier is reported because it comes first.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.groupBcB1G1;
      Group groupBcB1G1 = ViewBindings.findChildViewById(rootView, id);
      if (groupBcB1G1 == null) {
        break missingId;
      }

      id = R.id.groupBcCofee;
      Group groupBcCofee = ViewBindings.findChildViewById(rootView, id);
      if (groupBcCofee == null) {
        break missingId;
      }

      id = R.id.groupBcMovie;
      Group groupBcMovie = ViewBindings.findChildViewById(rootView, id);
      if (groupBcMovie == null) {
        break missingId;
      }

      id = R.id.groupBcNews;
      Group groupBcNews = ViewBindings.findChildViewById(rootView, id);
      if (groupBcNews == null) {
        break missingId;
      }

      id = R.id.groupBcTicket;
      Group groupBcTicket = ViewBindings.findChildViewById(rootView, id);
      if (groupBcTicket == null) {
        break missingId;
      }

      id = R.id.groupBcVip;
      Group groupBcVip = ViewBindings.findChildViewById(rootView, id);
      if (groupBcVip == null) {
        break missingId;
      }

      id = R.id.groupCake;
      Group groupCake = ViewBindings.findChildViewById(rootView, id);
      if (groupCake == null) {
        break missingId;
      }

      id = R.id.ivBcB1G1;
      ImageView ivBcB1G1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBcB1G1 == null) {
        break missingId;
      }

      id = R.id.ivBcCake;
      ImageView ivBcCake = ViewBindings.findChildViewById(rootView, id);
      if (ivBcCake == null) {
        break missingId;
      }

      id = R.id.ivBcCofee;
      ImageView ivBcCofee = ViewBindings.findChildViewById(rootView, id);
      if (ivBcCofee == null) {
        break missingId;
      }

      id = R.id.ivBcMovie;
      ImageView ivBcMovie = ViewBindings.findChildViewById(rootView, id);
      if (ivBcMovie == null) {
        break missingId;
      }

      id = R.id.ivBcNews;
      ImageView ivBcNews = ViewBindings.findChildViewById(rootView, id);
      if (ivBcNews == null) {
        break missingId;
      }

      id = R.id.ivBcTicket;
      ImageView ivBcTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivBcTicket == null) {
        break missingId;
      }

      id = R.id.ivBcVip;
      ImageView ivBcVip = ViewBindings.findChildViewById(rootView, id);
      if (ivBcVip == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space0;
      Space space0 = ViewBindings.findChildViewById(rootView, id);
      if (space0 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.space4;
      Space space4 = ViewBindings.findChildViewById(rootView, id);
      if (space4 == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.tvBcB1G1;
      TextView tvBcB1G1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBcB1G1 == null) {
        break missingId;
      }

      id = R.id.tvBcCake;
      TextView tvBcCake = ViewBindings.findChildViewById(rootView, id);
      if (tvBcCake == null) {
        break missingId;
      }

      id = R.id.tvBcCofee;
      TextView tvBcCofee = ViewBindings.findChildViewById(rootView, id);
      if (tvBcCofee == null) {
        break missingId;
      }

      id = R.id.tvBcMovie;
      TextView tvBcMovie = ViewBindings.findChildViewById(rootView, id);
      if (tvBcMovie == null) {
        break missingId;
      }

      id = R.id.tvBcNews;
      TextView tvBcNews = ViewBindings.findChildViewById(rootView, id);
      if (tvBcNews == null) {
        break missingId;
      }

      id = R.id.tvBcTicket;
      TextView tvBcTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvBcTicket == null) {
        break missingId;
      }

      id = R.id.tvBcVip;
      TextView tvBcVip = ViewBindings.findChildViewById(rootView, id);
      if (tvBcVip == null) {
        break missingId;
      }

      id = R.id.tvExcPrivileges;
      // The lookup is generic, so the declared variable type fixes the cast. A view with this id
      // but of an unrelated class fails with ClassCastException instead of the missing-view error.
      AppCompatTextView tvExcPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (tvExcPrivileges == null) {
        break missingId;
      }

      id = R.id.vBgRounded;
      View vBgRounded = ViewBindings.findChildViewById(rootView, id);
      if (vBgRounded == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout, and no binding is created.
      return new ViewBcPrivilegesBinding((ConstraintLayout) rootView, barrier, endGuideline,
          groupBcB1G1, groupBcCofee, groupBcMovie, groupBcNews, groupBcTicket, groupBcVip,
          groupCake, ivBcB1G1, ivBcCake, ivBcCofee, ivBcMovie, ivBcNews, ivBcTicket, ivBcVip, line,
          line2, space, space0, space2, space3, space4, startGuideline, tvBcB1G1, tvBcCake, tvBcCofee,
          tvBcMovie, tvBcNews, tvBcTicket, tvBcVip, tvExcPrivileges, vBgRounded);
    }
    // getResourceName gives the full name of the id resource, in package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the absent view. Callers get no binding at all, never one
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
