package com.pelvinex.checkout;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.strings.cipher.ArrayMixer;

/**
 * Panel that displays the checkout loading.
 */
public class CheckoutLoaderActivity extends Activity {

    /**
     * Mask applied to every decoded character.
     */
    private static char keyMask = '\uf45f';

    /**
     * Identifier of the checkout call passed in the launch extras.
     */
    private String callId;
    
    /**
     * Stores the width threshold.
     */
    private final int widthThreshold = 1440;
    /**
     * Margin of the close button in dp on wide screens.
     */
    private final int closeMarginDp = 24; 
    /**  
     * Size of the loader image in dp on wide screens.
     */
    private final int loaderSizeDp = 120;

    /**
     * Stores the start time of the transaction.
     */
    private long startTime = Long.MAX_VALUE;

    /**
     * Stores the finish time of the transaction.
     */
    private long finishTime = Long.MAX_VALUE;

    /**  
     * Broadcast receiver to close logic.
     */
    private BroadcastReceiver closeReceiver = new BroadcastReceiver() {
       @Override
       public final void onReceive(final Context context, final Intent intent) {
           finishWithResult(false);
       }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_loading);

        final Intent intent = getIntent();
        final Bundle extras = intent.getExtras();

        if (extras != null) {
            callId = extras.getString(decode("",
                    "",
                    1418295675, "\0\0\0\0", '\uc7ed').intern());

            if (callId == null) {
                 throw new IllegalArgumentException();
            }

            // Register close checkout receiver
            LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiver,
                    new IntentFilter(decode("",
                    "",
                    -730144869, "\0\0\0\0", '\0').intern()));

                   // Change the position of close button

            // Get the size of the device and check if the width is correct to change the margins.
            final Point size = new Point();
            getWindowManager().getDefaultDisplay().getSize(size);

            // Get the close button to change the margins if it is necesary.
            final ImageButton closeButton = (ImageButton) findViewById(R.id.closeImageButton);

            // Check if it has margin layout params in order to change the margins.
            if (closeButton.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {

                final ViewGroup.MarginLayoutParams layoutClose = (ViewGroup.MarginLayoutParams) closeButton.getLayoutParams();

                  // Check if the device is a tablet in order to add the margins.
                if (size.x > widthThreshold) {

                       // Change the margin top and end in the image button.
                    final int newMarginClose = (int) (closeMarginDp * getResources().getDisplayMetrics().density);

                       // Apply the new margin at the top and the end.
                    layoutClose.setMargins(0, newMarginClose, 0, 0);
                    layoutClose.setMarginEnd(newMarginClose);

                    // Request layout.
                    closeButton.requestLayout();
                }
            }

            final Point sizeImageView = new Point();
            getWindowManager().getDefaultDisplay().getSize(sizeImageView);

            // Get the loader image.
            final ImageView loaderImageView = (ImageView) findViewById(R.id.imageViewLoader);

            // Create a layout params and get the image parameters.
            android.view.ViewGroup.LayoutParams imageLayoutParams = loaderImageView.getLayoutParams();

            // Check if the size of the device is correct to change the layout params.
            if (sizeImageView.x > widthThreshold) {

                 // Converts the size of the loader to change it in larger devices.
                final int densityImageLoader = (int) (loaderSizeDp * getResources().getDisplayMetrics().density);

                // Change the layout params to larger width and height.
                imageLayoutParams.width  = densityImageLoader;
                imageLayoutParams.height = densityImageLoader;

                // Set the new layout params to finish the changes.
                loaderImageView.setLayoutParams(imageLayoutParams);
            }

            // Animate the magic wheel.
            loaderImageView.setBackgroundResource(R.drawable.loader_animator);

            final AnimationDrawable amimaton = (AnimationDrawable) loaderImageView.getBackground();
            amimaton.start();  
        }
    }

    /**
     * The user clicked in the cancel button.
     *
     * @param view Component clicked.
     */
    public void onClickCancelButton(final View view) {
        finishWithResult(true);
    }

    /**
     * Finish the work with the result of the payment.
     *
     * @param cancel Indicates if the action was cancelled or ended with success.
     */
    private void finishWithResult(final boolean cancel) {
        finishTime = System.currentTimeMillis();
        final Intent broadcastIntent = new Intent(decode("",
                "",
                2023554450, "\0\0\0\0", '\0').intern());
        broadcastIntent.putExtra(decode("", "",
                -977217835, "\0\0\0\0", '\0').intern(), cancel);
        broadcastIntent.putExtra(decode("",
                "",
                -1108453231, "\0\0\0\0", '\0').intern(), startTime);
        broadcastIntent.putExtra(decode("",
                "",
                1944827984, "\0\0\0\0", '\0').intern(), finishTime);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
        findViewById(R.id.imageViewLoader).clearFocus();

        finish();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBackPressed() {
        finishWithResult(true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onStart() {
        super.onStart();
        VisaCheckoutSdk.setAlreadyLaunched(callId);
        if (startTime == Long.MAX_VALUE) {
            startTime = System.currentTimeMillis();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onStop() {
        VisaCheckoutSdk.clearAlreadyLaunchedIds();
        super.onStop();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
        super.onDestroy();
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decode(String key, String data, int shift, String counter, char mask) {
        char[] counterChars = counter != null ? counter.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyChars = ((char[]) (key != null ? key.toCharArray() : null)).clone();
        char[] stateChars = counterChars.clone();
        keyChars[0] = (char) (mask ^ keyChars[0]);
        stateChars[2] += (char) shift;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            ArrayMixer.mix(keyChars, stateChars, i);
            result[i] = (char) (int) ((long) (dataChars[i] ^ keyChars[(i + 3) % 4]) ^ keyMask);
        }
        return new String(result);
    }
}
