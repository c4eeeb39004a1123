/*
 * Holds typed references to the views of the dialog_four_mdx layout: a ScrollView root, an agree
 * button, five guidelines, and title, disclaimer, dot and point text views. Either inflate
 * overload builds the view tree from that layout and passes it to bind. bind can also be called
 * directly on a tree inflated elsewhere. It looks up every required child by ID, then hands them
 * all to the private constructor. Construction is all-or-nothing: if any one ID is absent, no
 * binding is returned and a NullPointerException names the missing resource.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gd.com.client.broadway.R;

/**
 * Instances come only from bind, so every public field is non-null from the moment an instance
 * exists. Each field is final and is set once in the constructor.
 */
public final class DialogFourMdxBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ScrollView because bind casts the
   * root view to that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The only button in the binding; this class sets no listener or text on it, it only stores the
   * reference.
   */
  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline startSecondGuideline;

  @NonNull
  public final Guideline startThirdGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final AppCompatTextView tvDisclaimer;

  @NonNull
  public final AppCompatTextView tvDisclaimerContent;

  @NonNull
  public final AppCompatTextView tvDot1;

  @NonNull
  public final AppCompatTextView tvDot10;

  /**
   * Despite its name, this field holds the view with ID tvDot1_1, not tvDot11, and tvDot12 to
   * tvDot17 likewise hold tvDot1_2 to tvDot1_7.
   */
  @NonNull
  public final AppCompatTextView tvDot11;

  /**
   * Holds the view with ID tvDot11; the extra digit keeps it apart from the tvDot11 field above,
   * which already took that name for tvDot1_1.
   */
  @NonNull
  public final AppCompatTextView tvDot111;

  @NonNull
  public final AppCompatTextView tvDot12;

  @NonNull
  public final AppCompatTextView tvDot13;

  @NonNull
  public final AppCompatTextView tvDot14;

  @NonNull
  public final AppCompatTextView tvDot15;

  @NonNull
  public final AppCompatTextView tvDot16;

  @NonNull
  public final AppCompatTextView tvDot17;

  @NonNull
  public final AppCompatTextView tvDot2;

  @NonNull
  public final AppCompatTextView tvDot3;

  @NonNull
  public final AppCompatTextView tvDot4;

  @NonNull
  public final AppCompatTextView tvDot5;

  @NonNull
  public final AppCompatTextView tvDot6;

  @NonNull
  public final AppCompatTextView tvDot7;

  @NonNull
  public final AppCompatTextView tvDot8;

  @NonNull
  public final AppCompatTextView tvDot9;

  @NonNull
  public final AppCompatTextView tvPoint10Text;

  /**
   * Holds the view with ID tvPoint1_1Text, and tvPoint12Text to tvPoint17Text hold tvPoint1_2Text
   * to tvPoint1_7Text, so field names do not match layout IDs one to one.
   */
  @NonNull
  public final AppCompatTextView tvPoint11Text;

  /**
   * Holds the view with ID tvPoint11Text; when editing the layout, check the lookup in bind rather
   * than the field name.
   */
  @NonNull
  public final AppCompatTextView tvPoint11Text1;

  @NonNull
  public final AppCompatTextView tvPoint12Text;

  @NonNull
  public final AppCompatTextView tvPoint13Text;

  @NonNull
  public final AppCompatTextView tvPoint14Text;

  @NonNull
  public final AppCompatTextView tvPoint15Text;

  @NonNull
  public final AppCompatTextView tvPoint16Text;

  @NonNull
  public final AppCompatTextView tvPoint17Text;

  @NonNull
  public final AppCompatTextView tvPoint1Text;

  @NonNull
  public final AppCompatTextView tvPoint2Text;

  @NonNull
  public final AppCompatTextView tvPoint3Text;

  @NonNull
  public final AppCompatTextView tvPoint4Text;

  @NonNull
  public final AppCompatTextView tvPoint5Text;

  @NonNull
  public final AppCompatTextView tvPoint6Text;

  @NonNull
  public final AppCompatTextView tvPoint7Text;

  @NonNull
  public final AppCompatTextView tvPoint8Text;

  @NonNull
  public final AppCompatTextView tvPoint9Text;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that bind, which has already checked that every view was found, is the only way to
   * build an instance. The constructor does no null checks of its own and only stores the
   * references.
   */
  private DialogFourMdxBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnAgree,
      @NonNull Guideline endGuideline, @NonNull Guideline startGuideline,
      @NonNull Guideline startSecondGuideline, @NonNull Guideline startThirdGuideline,
      @NonNull Guideline topGuideline, @NonNull AppCompatTextView tvDisclaimer,
      @NonNull AppCompatTextView tvDisclaimerContent, @NonNull AppCompatTextView tvDot1,
      @NonNull AppCompatTextView tvDot10, @NonNull AppCompatTextView tvDot11,
      @NonNull AppCompatTextView tvDot111, @NonNull AppCompatTextView tvDot12,
      @NonNull AppCompatTextView tvDot13, @NonNull AppCompatTextView tvDot14,
      @NonNull AppCompatTextView tvDot15, @NonNull AppCompatTextView tvDot16,
      @NonNull AppCompatTextView tvDot17, @NonNull AppCompatTextView tvDot2,
      @NonNull AppCompatTextView tvDot3, @NonNull AppCompatTextView tvDot4,
      @NonNull AppCompatTextView tvDot5, @NonNull AppCompatTextView tvDot6,
      @NonNull AppCompatTextView tvDot7, @NonNull AppCompatTextView tvDot8,
      @NonNull AppCompatTextView tvDot9, @NonNull AppCompatTextView tvPoint10Text,
      @NonNull AppCompatTextView tvPoint11Text, @NonNull AppCompatTextView tvPoint11Text1,
      @NonNull AppCompatTextView tvPoint12Text, @NonNull AppCompatTextView tvPoint13Text,
      @NonNull AppCompatTextView tvPoint14Text, @NonNull AppCompatTextView tvPoint15Text,
      @NonNull AppCompatTextView tvPoint16Text, @NonNull AppCompatTextView tvPoint17Text,
      @NonNull AppCompatTextView tvPoint1Text, @NonNull AppCompatTextView tvPoint2Text,
      @NonNull AppCompatTextView tvPoint3Text, @NonNull AppCompatTextView tvPoint4Text,
      @NonNull AppCompatTextView tvPoint5Text, @NonNull AppCompatTextView tvPoint6Text,
      @NonNull AppCompatTextView tvPoint7Text, @NonNull AppCompatTextView tvPoint8Text,
      @NonNull AppCompatTextView tvPoint9Text, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.startSecondGuideline = startSecondGuideline;
    this.startThirdGuideline = startThirdGuideline;
    this.topGuideline = topGuideline;
    this.tvDisclaimer = tvDisclaimer;
    this.tvDisclaimerContent = tvDisclaimerContent;
    this.tvDot1 = tvDot1;
    this.tvDot10 = tvDot10;
    this.tvDot11 = tvDot11;
    this.tvDot111 = tvDot111;
    this.tvDot12 = tvDot12;
    this.tvDot13 = tvDot13;
    this.tvDot14 = tvDot14;
    this.tvDot15 = tvDot15;
    this.tvDot16 = tvDot16;
    this.tvDot17 = tvDot17;
    this.tvDot2 = tvDot2;
    this.tvDot3 = tvDot3;
    this.tvDot4 = tvDot4;
    this.tvDot5 = tvDot5;
    this.tvDot6 = tvDot6;
    this.tvDot7 = tvDot7;
    this.tvDot8 = tvDot8;
    this.tvDot9 = tvDot9;
    this.tvPoint10Text = tvPoint10Text;
    this.tvPoint11Text = tvPoint11Text;
    this.tvPoint11Text1 = tvPoint11Text1;
    this.tvPoint12Text = tvPoint12Text;
    this.tvPoint13Text = tvPoint13Text;
    this.tvPoint14Text = tvPoint14Text;
    this.tvPoint15Text = tvPoint15Text;
    this.tvPoint16Text = tvPoint16Text;
    this.tvPoint17Text = tvPoint17Text;
    this.tvPoint1Text = tvPoint1Text;
    this.tvPoint2Text = tvPoint2Text;
    this.tvPoint3Text = tvPoint3Text;
    this.tvPoint4Text = tvPoint4Text;
    this.tvPoint5Text = tvPoint5Text;
    this.tvPoint6Text = tvPoint6Text;
    this.tvPoint7Text = tvPoint7Text;
    this.tvPoint8Text = tvPoint8Text;
    this.tvPoint9Text = tvPoint9Text;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same ScrollView that was passed to bind, not a copy, so it is the view to show or
   * attach.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the tree is not attached and gets no layout params from a
   * container; the caller has to place getRoot() somewhere itself.
   */
  @NonNull
  public static DialogFourMdxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the inflated tree is added to parent before binding. With a
   * parent and attachToParent false, parent only supplies layout params.
   */
  @NonNull
  public static DialogFourMdxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. This keeps the returned view the layout's own
    // root rather than the parent, which is the view bind must receive so its cast and lookups
    // work on the dialog tree.
    View root = inflater.inflate(R.layout.dialog_four_mdx, parent, false);
    if (attachToParent) {
      // Adds the tree as the last child of parent. This happens before bind, so if a lookup then
      // fails, the tree is already attached when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each ID in a fixed order with
   * ViewBindings.findChildViewById. The first lookup that returns null ends the search, so only
   * that one ID is reported even if later views are also absent.
   */
  @NonNull
  public static DialogFourMdxBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // A labelled block: a complete pass returns from inside it, while any break skips the
    // constructor and falls through to the error path below, with id still holding the ID that
    // failed.
    missingId: {
      id = R.id.btnAgree;
      MaterialButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.startSecondGuideline;
      Guideline startSecondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startSecondGuideline == null) {
        break missingId;
      }

      id = R.id.startThirdGuideline;
      Guideline startThirdGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startThirdGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      AppCompatTextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvDisclaimerContent;
      AppCompatTextView tvDisclaimerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerContent == null) {
        break missingId;
      }

      id = R.id.tvDot1;
      AppCompatTextView tvDot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot1 == null) {
        break missingId;
      }

      id = R.id.tvDot10;
      AppCompatTextView tvDot10 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot10 == null) {
        break missingId;
      }

      // ID tvDot1_1 goes into the local tvDot11, and the next lookup puts ID tvDot11 into
      // tvDot111. These two pairs are easy to swap when editing.
      id = R.id.tvDot1_1;
      AppCompatTextView tvDot11 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot11 == null) {
        break missingId;
      }

      id = R.id.tvDot11;
      AppCompatTextView tvDot111 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot111 == null) {
        break missingId;
      }

      id = R.id.tvDot1_2;
      AppCompatTextView tvDot12 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot12 == null) {
        break missingId;
      }

      id = R.id.tvDot1_3;
      AppCompatTextView tvDot13 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot13 == null) {
        break missingId;
      }

      id = R.id.tvDot1_4;
      AppCompatTextView tvDot14 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot14 == null) {
        break missingId;
      }

      id = R.id.tvDot1_5;
      AppCompatTextView tvDot15 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot15 == null) {
        break missingId;
      }

      id = R.id.tvDot1_6;
      AppCompatTextView tvDot16 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot16 == null) {
        break missingId;
      }

      id = R.id.tvDot1_7;
      AppCompatTextView tvDot17 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot17 == null) {
        break missingId;
      }

      id = R.id.tvDot2;
      AppCompatTextView tvDot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot2 == null) {
        break missingId;
      }

      id = R.id.tvDot3;
      AppCompatTextView tvDot3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot3 == null) {
        break missingId;
      }

      id = R.id.tvDot4;
      AppCompatTextView tvDot4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot4 == null) {
        break missingId;
      }

      id = R.id.tvDot5;
      AppCompatTextView tvDot5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot5 == null) {
        break missingId;
      }

      id = R.id.tvDot6;
      AppCompatTextView tvDot6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot6 == null) {
        break missingId;
      }

      id = R.id.tvDot7;
      AppCompatTextView tvDot7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot7 == null) {
        break missingId;
      }

      id = R.id.tvDot8;
      AppCompatTextView tvDot8 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot8 == null) {
        break missingId;
      }

      id = R.id.tvDot9;
      AppCompatTextView tvDot9 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot9 == null) {
        break missingId;
      }

      id = R.id.tvPoint10Text;
      AppCompatTextView tvPoint10Text = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint10Text == null) {
        break missingId;
      }

      // Same pattern as the dots: ID tvPoint1_1Text fills tvPoint11Text, and the following lookup
      // fills tvPoint11Text1 from ID tvPoint11Text.
      id = R.id.tvPoint1_1Text;
      AppCompatTextView tvPoint11Text = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint11Text == null) {
        break missingId;
      }

      id = R.id.tvPoint11Text;
      AppCompatTextView tvPoint11Text1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint11Text1 == null) {
        break missingId;
      }

      id = R.id.tvPoint1_2Text;
      AppCompatTextView tvPoint12Text = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint12Text == null) {
        break missingId;
      }

      id = R.id.tvPoint1_3Text;
      AppCompatTextView tvPoint13Text = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint13Text == null) {
        break missingId;
      }

      id = R.id.tvPoint1_4Text;
      AppCompatTextView tvPoint14Text = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint14Text == null) {
        break missingId;
      }

      id = R.id.tvPoint1_5Text;
      AppCompatTextView tvPoint15Text = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint15Text == null) {
        break missingId;
      }

      id = R.id.tvPoint1_6Text;
      AppCompatTextView tvPoint16Text = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint16Text == null) {
        break missingId;
      }

      id = R.id.tvPoint1_7Text;
      AppCompatTextView tvPoint17Text = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint17Text == null) {
        break missingId;
      }

      id = R.id.tvPoint1Text;
      AppCompatTextView tvPoint1Text = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint1Text == null) {
        break missingId;
      }

      id = R.id.tvPoint2Text;
      AppCompatTextView tvPoint2Text = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint2Text == null) {
        break missingId;
      }

      id = R.id.tvPoint3Text;
      AppCompatTextView tvPoint3Text = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint3Text == null) {
        break missingId;
      }

      id = R.id.tvPoint4Text;
      AppCompatTextView tvPoint4Text = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint4Text == null) {
        break missingId;
      }

      id = R.id.tvPoint5Text;
      AppCompatTextView tvPoint5Text = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint5Text == null) {
        break missingId;
      }

      id = R.id.tvPoint6Text;
      AppCompatTextView tvPoint6Text = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint6Text == null) {
        break missingId;
      }

      id = R.id.tvPoint7Text;
      AppCompatTextView tvPoint7Text = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint7Text == null) {
        break missingId;
      }

      id = R.id.tvPoint8Text;
      AppCompatTextView tvPoint8Text = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint8Text == null) {
        break missingId;
      }

      id = R.id.tvPoint9Text;
      AppCompatTextView tvPoint9Text = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint9Text == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a ScrollView; any other root type throws
      // ClassCastException here, after every lookup has succeeded. Arguments must follow the
      // constructor's parameter order exactly, because most neighbouring parameters share the type
      // AppCompatTextView and a swap would still compile.
      return new DialogFourMdxBinding((ScrollView) rootView, btnAgree, endGuideline, startGuideline,
          startSecondGuideline, startThirdGuideline, topGuideline, tvDisclaimer, tvDisclaimerContent,
          tvDot1, tvDot10, tvDot11, tvDot111, tvDot12, tvDot13, tvDot14, tvDot15, tvDot16, tvDot17,
          tvDot2, tvDot3, tvDot4, tvDot5, tvDot6, tvDot7, tvDot8, tvDot9, tvPoint10Text,
          tvPoint11Text, tvPoint11Text1, tvPoint12Text, tvPoint13Text, tvPoint14Text, tvPoint15Text,
          tvPoint16Text, tvPoint17Text, tvPoint1Text, tvPoint2Text, tvPoint3Text, tvPoint4Text,
          tvPoint5Text, tvPoint6Text, tvPoint7Text, tvPoint8Text, tvPoint9Text, tvTitle);
    }
    // getResourceName turns the int ID back into its package:type/entry form, so a missing title
    // view gives a message ending in ":id/tvTitle". If the ID has no resource at all, this call
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull promise: callers get either a full
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
