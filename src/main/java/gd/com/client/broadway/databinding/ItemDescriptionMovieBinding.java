/*
 * Builds a typed holder for the item_description_movie layout, whose root view is itself the
 * ChipGroup exposed as chipGroupAttrs. bind only checks and casts the root, with no child lookups.
 */
package gd.com.client.broadway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

import gd.com.client.broadway.R;

public final class ItemDescriptionMovieBinding implements ViewBinding {
  @NonNull
  private final ChipGroup rootView;

  @NonNull
  public final ChipGroup chipGroupAttrs;

  private ItemDescriptionMovieBinding(@NonNull ChipGroup rootView,
      @NonNull ChipGroup chipGroupAttrs) {
    this.rootView = rootView;
    this.chipGroupAttrs = chipGroupAttrs;
  }

  @Override
  @NonNull
  public ChipGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDescriptionMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDescriptionMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_description_movie, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDescriptionMovieBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check turns a null root into a
    // NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // chipGroupAttrs and rootView end up as the same object. Any root that is not a ChipGroup
    // throws a ClassCastException here.
    ChipGroup chipGroupAttrs = (ChipGroup) rootView;

    return new ItemDescriptionMovieBinding((ChipGroup) rootView, chipGroupAttrs);
  }
}
