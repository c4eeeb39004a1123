/*
 * Holds typed references to the child views of the view_mmm_privileges layout so callers can reach
 * them without repeated id lookups. Callers get an instance from inflate, which builds the view
 * tree and hands its root to bind, or by calling bind directly on a tree that is already inflated.
 * bind walks a fixed list of ids and stops at the first one it cannot find; if it finds them all,
 * it passes every view to the private constructor, which stores each one in a final field. After
 * that the binding never changes, though the views it points to can still be changed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gd.com.client.broadway.R;

public final class ViewMmmPrivilegesBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to ConstraintLayout, so an instance
   * exists only when the layout's top element is one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are invisible ConstraintLayout anchors that other children can be constrained
   * against, so moving or removing endGuideline or startGuideline shifts the layout rather than
   * any drawn content.
   */
  @NonNull
  public final Guideline endGuideline;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding
   * groupB1G1 hides those views without touching them one by one. The same holds for each of the
   * other seven Group fields.
   */
  @NonNull
  public final Group groupB1G1;

  @NonNull
  public final Group groupCofee;

  @NonNull
  public final Group groupGitf;

  @NonNull
  public final Group groupMovie;

  @NonNull
  public final Group groupNews;

  @NonNull
  public final Group groupShopping;

  @NonNull
  public final Group groupTicket;

  @NonNull
  public final Group groupVip;

  /**
   * Each ImageView is found by its own id and bind fails if any one is absent, so removing an icon
   * from the layout also means removing its field and its constructor argument here.
   */
  @NonNull
  public final ImageView ivB1G1;

  @NonNull
  public final ImageView ivCofee;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMovie;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivShopping;

  @NonNull
  public final ImageView ivTicket;

  @NonNull
  public final ImageView ivVip;

  /**
   * line and line2 are looked up as plain View, so any widget type that carries these ids
   * satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  /**
   * Space views take up room but draw nothing. bind still requires them, so a missing spacer id
   * makes binding fail like any other missing view.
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
  public final TextView tvB1G1;

  @NonNull
  public final TextView tvCofee;

  /**
   * Unlike the other text fields, this one is typed AppCompatTextView. Its element must be that
   * class or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvExcPrivileges;

  @NonNull
  public final TextView tvGitf;

  @NonNull
  public final TextView tvMovie;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvShopping;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final View vBgRounded;

  /**
   * Private, so the only way to build an instance is through bind, which supplies a non-null view
   * found under rootView for every argument. Many parameters share a type, so the argument order
   * in bind must match this list exactly: a swap would still compile but would silently bind the
   * wrong view.
   */
  private ViewMmmPrivilegesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull Group groupB1G1, @NonNull Group groupCofee,
      @NonNull Group groupGitf, @NonNull Group groupMovie, @NonNull Group groupNews,
      @NonNull Group groupShopping, @NonNull Group groupTicket, @NonNull Group groupVip,
      @NonNull ImageView ivB1G1, @NonNull ImageView ivCofee, @NonNull ImageView ivGift,
      @NonNull ImageView ivMovie, @NonNull ImageView ivNews, @NonNull ImageView ivShopping,
      @NonNull ImageView ivTicket, @NonNull ImageView ivVip, @NonNull View line,
      @NonNull View line2, @NonNull Space space, @NonNull Space space0, @NonNull Space space2,
      @NonNull Space space3, @NonNull Space space4, @NonNull Guideline startGuideline,
      @NonNull TextView tvB1G1, @NonNull TextView tvCofee,
      @NonNull AppCompatTextView tvExcPrivileges, @NonNull TextView tvGitf,
      @NonNull TextView tvMovie, @NonNull TextView tvNews, @NonNull TextView tvShopping,
      @NonNull TextView tvTicket, @NonNull TextView tvVip, @NonNull View vBgRounded) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.groupB1G1 = groupB1G1;
    this.groupCofee = groupCofee;
    this.groupGitf = groupGitf;
    this.groupMovie = groupMovie;
    this.groupNews = groupNews;
    this.groupShopping = groupShopping;
    this.groupTicket = groupTicket;
    this.groupVip = groupVip;
    this.ivB1G1 = ivB1G1;
    this.ivCofee = ivCofee;
    this.ivGift = ivGift;
    this.ivMovie = ivMovie;
    this.ivNews = ivNews;
    this.ivShopping = ivShopping;
    this.ivTicket = ivTicket;
    this.ivVip = ivVip;
    this.line = line;
    this.line2 = line2;
    this.space = space;
    this.space0 = space0;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.startGuideline = startGuideline;
    this.tvB1G1 = tvB1G1;
    this.tvCofee = tvCofee;
    this.tvExcPrivileges = tvExcPrivileges;
    this.tvGitf = tvGitf;
    this.tvMovie = tvMovie;
    this.tvNews = tvNews;
    this.tvShopping = tvShopping;
    this.tvTicket = tvTicket;
    this.tvVip = tvVip;
    this.vBgRounded = vBgRounded;
  }

  /**
   * Returns the same ConstraintLayout that bind received; this is the view to attach to a parent
   * or window.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and the caller must
   * add it to a hierarchy.
   */
  @NonNull
  public static ViewMmmPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ViewMmmPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. Passing parent still lets the inflater derive the root's layout params from it, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.view_mmm_privileges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // In both branches bind receives the layout root, never the parent, so its ConstraintLayout
    // cast applies to the layout's top element.
    return bind(root);
  }

  /**
   * Also accepts a view that was inflated elsewhere from view_mmm_privileges, such as one included
   * in a larger layout. Each required id is searched for among rootView's descendants. If all are
   * found the binding is returned; otherwise a NullPointerException names the first id that was
   * missing.
   */
  @NonNull
  public static ViewMmmPrivilegesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block and jumps straight to the error code
    // below, with id still holding the failed id. Example: if endGuideline and groupB1G1 are found
    // but groupCofee is not, id equals R.id.groupCofee at the break and the message names
    // groupCofee.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the first one in
      // this sequence is reported.
      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.groupB1G1;
      Group groupB1G1 = ViewBindings.findChildViewById(rootView, id);
      if (groupB1G1 == null) {
        break missingId;
      }

      id = R.id.groupCofee;
      Group groupCofee = ViewBindings.findChildViewById(rootView, id);
      if (groupCofee == null) {
        break missingId;
      }

      id = R.id.groupGitf;
      Group groupGitf = ViewBindings.findChildViewById(rootView, id);
      if (groupGitf == null) {
        break missingId;
      }

      id = R.id.groupMovie;
      Group groupMovie = ViewBindings.findChildViewById(rootView, id);
      if (groupMovie == null) {
        break missingId;
      }

      id = R.id.groupNews;
      Group groupNews = ViewBindings.findChildViewById(rootView, id);
      if (groupNews == null) {
        break missingId;
      }

      id = R.id.groupShopping;
      Group groupShopping = ViewBindings.findChildViewById(rootView, id);
      if (groupShopping == null) {
        break missingId;
      }

      id = R.id.groupTicket;
      Group groupTicket = ViewBindings.findChildViewById(rootView, id);
      if (groupTicket == null) {
        break missingId;
      }

      id = R.id.groupVip;
      Group groupVip = ViewBindings.findChildViewById(rootView, id);
      if (groupVip == null) {
        break missingId;
      }

      id = R.id.ivB1G1;
      ImageView ivB1G1 = ViewBindings.findChildViewById(rootView, id);
      if (ivB1G1 == null) {
        break missingId;
      }

      id = R.id.ivCofee;
      ImageView ivCofee = ViewBindings.findChildViewById(rootView, id);
      if (ivCofee == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivMovie;
      ImageView ivMovie = ViewBindings.findChildViewById(rootView, id);
      if (ivMovie == null) {
        break missingId;
      }

      id = R.id.ivNews;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.ivShopping;
      ImageView ivShopping = ViewBindings.findChildViewById(rootView, id);
      if (ivShopping == null) {
        break missingId;
      }

      id = R.id.ivTicket;
      ImageView ivTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivTicket == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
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

      id = R.id.tvB1G1;
      TextView tvB1G1 = ViewBindings.findChildViewById(rootView, id);
      if (tvB1G1 == null) {
        break missingId;
      }

      id = R.id.tvCofee;
      TextView tvCofee = ViewBindings.findChildViewById(rootView, id);
      if (tvCofee == null) {
        break missingId;
      }

      id = R.id.tvExcPrivileges;
      AppCompatTextView tvExcPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (tvExcPrivileges == null) {
        break missingId;
      }

      id = R.id.tvGitf;
      TextView tvGitf = ViewBindings.findChildViewById(rootView, id);
      if (tvGitf == null) {
        break missingId;
      }

      id = R.id.tvMovie;
      TextView tvMovie = ViewBindings.findChildViewById(rootView, id);
      if (tvMovie == null) {
        break missingId;
      }

      id = R.id.tvNews;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tvShopping;
      TextView tvShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvShopping == null) {
        break missingId;
      }

      id = R.id.tvTicket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.vBgRounded;
      View vBgRounded = ViewBindings.findChildViewById(rootView, id);
      if (vBgRounded == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ViewMmmPrivilegesBinding((ConstraintLayout) rootView, endGuideline, groupB1G1,
          groupCofee, groupGitf, groupMovie, groupNews, groupShopping, groupTicket, groupVip,
          ivB1G1, ivCofee, ivGift, ivMovie, ivNews, ivShopping, ivTicket, ivVip, line, line2,
          space, space0, space2, space3, space4, startGuideline, tvB1G1, tvCofee, tvExcPrivileges,
          tvGitf, tvMovie, tvNews, tvShopping, tvTicket, tvVip, vBgRounded);
    }
    // id is assigned before each lookup, so here it names the view whose lookup returned null.
    // getResourceName turns that int into its readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
