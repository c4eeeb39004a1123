/*
 * Builds and shows confirmation dialogs before an ad opens a link or places a phone call, taking
 * all texts from a Commons.Language. Each init method sets the message and buttons, creates the
 * dialog, hands it to the caller's listener and then shows it. The static isShown flag is cleared
 * when a button is pressed or the dialog is dismissed.
 */
package com.elmefen;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.net.URI;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Custom Alert Extension
 * 
 *
 */
public class CustomBuilder extends AlertDialog.Builder {

	private Context context;
	public static AtomicBoolean isShown = new AtomicBoolean(false);
    public CustomBuilder (Context context) {
        super(context);
        this.context = context;
    }

	/**
	 * A market: scheme, compared case-insensitively, gets the store message without the URL. Any
	 * other link, or one URI.create cannot parse, shows the weblink message followed by the URL.
	 */
	public void initWeblink(final String url, final Commons.Language dialogLanguage, final AdControl.OnDialogCreateListener onDialogCreateListener) {
		// check if link is actually market
		boolean isMarketLink = false;
		try {
            URI weblink = URI.create(url);
            String scheme = weblink.getScheme();
            if ("market".equals(scheme.toLowerCase())) {
                isMarketLink = true;
            }
		} catch (Exception e) {
			isMarketLink = false;
			e.printStackTrace();
		}

		setMessage(isMarketLink ? dialogLanguage.MESSAGE_MARKET : dialogLanguage.MESSAGE_WEBLINK+url);
		setPositiveButton(dialogLanguage.CONFIRM, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						try {
							isShown.set(false);
							
							// Opens the URL in a new task; if starting the activity throws, a
							// toast shows the failure text instead.
							Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(intent);
						} catch (Exception e) {
							Toast.makeText(context, dialogLanguage.FAILED_OPEN_LINK, Toast.LENGTH_LONG).show();
							e.printStackTrace();
						}
					}
		}).setNegativeButton(dialogLanguage.CANCEL,new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						isShown.set(false);
						dialog.cancel();
					}
		});

		final AlertDialog alert = create();
		// The listener receives the dialog after create and before show, so it can adjust the
		// dialog before it appears.
		onDialogCreateListener.onDialogCreate(alert);

		alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				CustomBuilder.isShown.set(false);
			}
		});
		alert.show();
	}

	public void initPhoneCall(String url, final Commons.Language dialogLanguage, final AdControl.OnDialogCreateListener onDialogCreateListener) {
		final Uri number = Uri.parse(url);
		// Marks a call dialog as showing by installing a new flag set to true; the handlers below
		// clear this same static instance.
		isShown = new AtomicBoolean(true);
		// getSchemeSpecificPart drops the scheme, so tel:12345 is shown as 12345 in the question.
		setMessage(dialogLanguage.MESSAGE_CALL + number.getSchemeSpecificPart() + "?");
		setPositiveButton(dialogLanguage.CONFIRM, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						try {
                            // ACTION_CALL dials at once and needs the CALL_PHONE permission; a
                            // refusal throws, and the exception is only logged.
                            Intent callIntent = new Intent(Intent.ACTION_CALL, number);
                            isShown.set(false);
                            context.startActivity(callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
						} catch (Exception e) {
							Config.LogDebug("permission", "initphonecall error: " + e);
						}
					}
		}).setNegativeButton(dialogLanguage.CANCEL,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						isShown.set(false);
						dialog.cancel();
					}
				});

		final AlertDialog alert = create();
		onDialogCreateListener.onDialogCreate(alert);
		alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				isShown.set(false);
			}
		});
		alert.show();

	}
}
