/*
 * Binds the fragment_privacy layout: a ConstraintLayout root holding a button, a scroll view, a
 * text view, layout helpers and three included header views. bind looks up ordinary children
 * directly. For each of the three headers, it finds the include's root view, passes it to that
 * header type's own bind, and stores the resulting nested binding instead of the raw view. A
 * binding is returned only after all ten ids resolve; the first missing one ends the search with a
 * NullPointerException naming it.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gd.com.client.broadway.R;

public final class FragmentPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Group is a ConstraintLayout helper that is itself a View, so bind finds it by id like any
   * child.
   */
  @NonNull
  public final Group groupAmc;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final View vBottom;

  /**
   * Holds a nested binding rather than a view. bind builds it by handing the header view it found
   * to ViewImageHeaderAmcBinding.bind.
   */
  @NonNull
  public final ViewImageHeaderAmcBinding viewHeaderAmc;

  @NonNull
  public final ViewImageHeaderBcBinding viewHeaderBc;

  @NonNull
  public final ViewImageHeaderMmmBinding viewHeaderMmm;

  private FragmentPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull Guideline endGuideline, @NonNull Group groupAmc,
      @NonNull ScrollView scrollView, @NonNull Guideline startGuideline,
      @NonNull AppCompatTextView tvContent, @NonNull View vBottom,
      @NonNull ViewImageHeaderAmcBinding viewHeaderAmc,
      @NonNull ViewImageHeaderBcBinding viewHeaderBc,
      @NonNull ViewImageHeaderMmmBinding viewHeaderMmm) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.endGuideline = endGuideline;
    this.groupAmc = groupAmc;
    this.scrollView = scrollView;
    this.startGuideline = startGuideline;
    this.tvContent = tvContent;
    this.vBottom = vBottom;
    this.viewHeaderAmc = viewHeaderAmc;
    this.viewHeaderBc = viewHeaderBc;
    this.viewHeaderMmm = viewHeaderMmm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When a parent is given, it only supplies layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Lookup order decides which missing id is reported. For example, without both scrollView
      // and viewHeaderBc, the message names scrollView.
      id = R.id.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.groupAmc;
      Group groupAmc = ViewBindings.findChildViewById(rootView, id);
      if (groupAmc == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.viewHeaderAmc;
      // The include's root is fetched as a plain View, so only its presence is checked here. Its
      // inner views are resolved by the nested bind in the next step.
      View viewHeaderAmc = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderAmc == null) {
        break missingId;
      }
      // An exception thrown by the nested bind is not caught here. It leaves this method directly
      // and skips the missing-id report below.
      ViewImageHeaderAmcBinding binding_viewHeaderAmc = ViewImageHeaderAmcBinding.bind(viewHeaderAmc);

      // id is reassigned only after the previous nested bind returns, so a later failure reports
      // the header that was actually missing.
      id = R.id.viewHeaderBc;
      View viewHeaderBc = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderBc == null) {
        break missingId;
      }
      ViewImageHeaderBcBinding binding_viewHeaderBc = ViewImageHeaderBcBinding.bind(viewHeaderBc);

      id = R.id.viewHeaderMmm;
      View viewHeaderMmm = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderMmm == null) {
        break missingId;
      }
      ViewImageHeaderMmmBinding binding_viewHeaderMmm = ViewImageHeaderMmmBinding.bind(viewHeaderMmm);

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException after
      // all ten lookups have passed.
      return new FragmentPrivacyBinding((ConstraintLayout) rootView, btnAccept, endGuideline,
          groupAmc, scrollView, startGuideline, tvContent, vBottom, binding_viewHeaderAmc,
          binding_viewHeaderBc, binding_viewHeaderMmm);
    }
    // Reached only by a break, with id still set to the failed lookup, which getResourceName turns
    // into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
