/*
 * Shows a fingerprint prompt and reports the outcome to a DialogListener. The caller must set the
 * manager, title and listener before the dialog starts. onStart begins a scan tied to a fresh
 * CancellationSignal, and onStop cancels it. A recognised finger clears the listener and then
 * calls onSuccess. Every other way the dialog closes (the Cancel button, a sensor error, or a
 * missing manager) goes through onDismiss, which calls onCancel only while a listener is still
 * set, so each listener hears at most one outcome.
 */
package com.pelvinex.checkout;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;

/**
 * Asks for a fingerprint before a protected value of SessionStore is handed out: the listener gets
 * onSuccess once a fingerprint is recognised, and onCancel when the buyer cancels or the sensor
 * gives up.
 */
public final class FingerprintDialog extends DialogFragment {

    interface DialogListener {
        void onSuccess();

        void onCancel();
    }

    /**
     * Read in onStart; if it is still null when the dialog starts, the dialog closes at once and
     * the listener gets onCancel.
     */
    private FingerprintManager fingerprintManager;
    /**
     * Read only when the dialog is built in onCreateDialog, so setting it afterwards does not
     * change the dialog that is already showing.
     */
    private String title;
    /**
     * Cleared by whichever outcome is reported first, which stops onDismiss from following
     * onSuccess with onCancel.
     */
    private DialogListener listener;
    /**
     * Null until the first onStart; after that it holds the signal for the most recent scan.
     */
    private CancellationSignal cancellationSignal;

    final void setFingerprintManager(FingerprintManager fingerprintManager) {
        this.fingerprintManager = fingerprintManager;
    }

    final void setTitle(String title) {
        this.title = title;
    }

    final void setListener(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The Cancel button has no click listener of its own: a tap simply dismisses the dialog,
        // and onDismiss then turns that into onCancel.
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (fingerprintManager == null) {
            dismissAllowingStateLoss();
            return;
        }
        // A cancelled signal stays cancelled, so every start, such as returning from the
        // background after onStop, needs a new signal for its scan.
        cancellationSignal = new CancellationSignal();
        fingerprintManager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                // The field is cleared before dismissing, so the onDismiss that this dismissal
                // triggers finds no listener and does not report a cancel.
                DialogListener done = listener;
                listener = null;
                dismissAllowingStateLoss();
                if (done != null) {
                    done.onSuccess();
                }
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // Errors also arrive when onStop cancels the scan, so only a fragment that is
                // still attached is dismissed; that dismissal then reports onCancel through
                // onDismiss.
                if (isAdded()) {
                    dismissAllowingStateLoss();
                }
            }
        }, null);
    }

    @Override
    public void onStop() {
        // The field is null when onStart returned early without a manager; otherwise cancelling
        // releases the sensor while the dialog is off screen.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
        super.onStop();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // This runs for every dismissal; after a success the field is already null, so no cancel
        // follows.
        if (listener != null) {
            listener.onCancel();
            listener = null;
        }
    }
}
