/*
 * A dialog with no title and a transparent window background that stays open when the user taps
 * outside it. The constructor stores the context in a static field and passes the finished dialog
 * to an optional listener.
 */
package com.elmefen;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * Pixels Custom Dialog Instance Extension
 * 
 *
 */
class CustomDialog extends Dialog {

	protected static Context context;
	protected AdControl.OnDialogCreateListener onDialogCreateListener = null;
	
	// constructor
	public CustomDialog(Context context,final AdControl.OnDialogCreateListener onDialogCreateListener) {
		super(context);
		CustomDialog.context = context;
		this.onDialogCreateListener = onDialogCreateListener;
		// requestWindowFeature must come before any content is added, so init runs inside the
		// constructor.
		init();
		if (this.onDialogCreateListener!=null)
			this.onDialogCreateListener.onDialogCreate(this);
	}

	private void init() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		setCanceledOnTouchOutside(false);
	}
	
}
