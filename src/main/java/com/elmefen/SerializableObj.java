/*
 * Holds a dialog-create listener, a PM-ad listener, an ad item, a shared click listener and a
 * custom width behind plain getters and setters, so they can travel as one Serializable object.
 * Each setter only replaces the stored reference, with no checks; every field starts null except
 * the width, which starts at 0.
 */
package com.elmefen;

import android.view.View;

import java.io.Serializable;

public class SerializableObj implements Serializable {

	/**
	 * A fixed serialVersionUID keeps streams written by one build of this class readable by
	 * another as long as the value is not changed.
	 */
	private static final long serialVersionUID = -323830940905886830L;
	/**
	 * Java serialization throws NotSerializableException for any non-null field whose object is
	 * not itself Serializable, so this and the other reference fields decide whether writing
	 * succeeds.
	 */
	private AdControl.OnDialogCreateListener onDialogCreateListener;
	private AdControl.OnPMAdListener onPMAdListener;
	private CommonXMLHandler.AdRoot adItem;
	private View.OnClickListener sharedOnClickListener;
	private int CustomWidth = 0;

	public AdControl.OnDialogCreateListener getOnDialogCreateListener() {
		return onDialogCreateListener;
	}

	public void setOnDialogCreateListener(
			AdControl.OnDialogCreateListener onDialogCreateListener) {
		this.onDialogCreateListener = onDialogCreateListener;
	}
	public AdControl.OnPMAdListener getOnPMAdListener() {
		return onPMAdListener;
	}

	public void setOnPMAdListener(
			AdControl.OnPMAdListener onPMAdListener) {
		this.onPMAdListener = onPMAdListener;
	}

	public CommonXMLHandler.AdRoot getAdItem() {
		return adItem;
	}

	public void setAdItem(CommonXMLHandler.AdRoot adItem) {
		this.adItem = adItem;
	}

	public int getCustomWidth() {
		return CustomWidth;
	}

	public void setCustomWidth(int customWidth) {
		CustomWidth = customWidth;
	}

	public View.OnClickListener getSharedOnClickListener() {
		return sharedOnClickListener;
	}

	public void setSharedOnClickListener(
			View.OnClickListener sharedOnClickListener) {
		this.sharedOnClickListener = sharedOnClickListener;
	}
}
