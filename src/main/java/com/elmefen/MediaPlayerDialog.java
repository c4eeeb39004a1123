package com.elmefen;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnBufferingUpdateListener;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.media.MediaPlayer.OnSeekCompleteListener;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public class MediaPlayerDialog extends CustomDialog
{

	/**
	 * 是否正在显示
	 */
	public static AtomicBoolean isShown = new AtomicBoolean(false);

	private static int FILL_PARENT = LayoutParams.FILL_PARENT;
	private static int WRAP_CONTENT = LayoutParams.WRAP_CONTENT;

	/**
	 * The constructor overwrites this with each new dialog, so it refers to the latest one built.
	 */
	public static Dialog mediaDialog = null;

	private VideoView mVideoView;

	private FrameLayout mLayoutTop, mLayoutBottom;
	private LinearLayout mlinearLayout;

	private ImageButton mCloseButton, mControlButton;

	private ProgressBar mProgressBar;

	private TextView mTimeText;

	private ImageView imageLogo, imageBar;

	private SeekBar mSeekBar;

	/**
	 * True while a finger is on the seek bar; onProgressChanged also seeks during that time for
	 * changes not flagged as coming from the user.
	 */
	private boolean isMoveingSeekBar = false;

	private final Handler handler = new Handler();

	/**
	 * Starts empty so the startsWith and endsWith checks in the callbacks have a string to test
	 * before any path is set.
	 */
	private String mediaPath = "";

	public MediaPlayerDialog(final Context context, AdControl.OnDialogCreateListener listener)
	{

		super(context, listener);

		mediaDialog = this;

		init(context);
	}

	private void init(final Context context)
	{

		// Back key and outside touches both close the dialog through dismiss, which also stops the
		// position loop.
		this.setCancelable(true);
		this.setCanceledOnTouchOutside(true);

		mVideoView = new VideoView(context);

		mVideoView.setOnErrorListener(new OnErrorListener()
		{

			@Override
			public boolean onError(MediaPlayer mp, int what, int extra)
			{

				// Only local paths get a retry; returning false for others leaves the error to
				// VideoView's default handling.
				if (mediaPath.startsWith("file://"))
				{

					File f = new File(mediaPath.replace("file://", ""));

					try
					{
						Config.LogDebug("MediaPlayerDialog", "Load Pre Cached Media");

						FileInputStream inputStream = new FileInputStream(f);

						mp.reset();

						// Offset 0 and a length of available(), which for a freshly opened regular
						// file is normally its full size.
						mp.setDataSource(inputStream.getFD(), 0, inputStream.available());

						// Prepares synchronously and starts at once; returning true tells
						// VideoView the error was handled.
						mp.prepare();
						mp.start();

						return true;
					}
					catch (final Exception e)
					{

						e.printStackTrace();

						return false;
					}
				}
				else
				{

					return false;
				}
			}
		});

		mVideoView.setOnCompletionListener(new OnCompletionListener()
		{

			@Override
			public void onCompletion(MediaPlayer mp)
			{

				// Playback finishing closes the dialog, so media plays through once with no
				// replay.
				MediaPlayerDialog.this.dismiss();
			}
		});

		mVideoView.setOnPreparedListener(new OnPreparedListener()
		{

			@Override
			public void onPrepared(MediaPlayer mp)
			{

				// The spinner gives way to the controls only once the media is ready and its
				// duration is known.
				mProgressBar.setVisibility(View.GONE);
				mSeekBar.setVisibility(View.VISIBLE);
				mTimeText.setVisibility(View.VISIBLE);

				mVideoView.setVisibility(View.VISIBLE);

				// On API levels below 8, imageBar and imageLogo are never created, so this guard
				// keeps them from being touched while null.
				if (android.os.Build.VERSION.SDK_INT >= 8)
					imageBar.setVisibility(View.VISIBLE);

				// Any path not ending in ".mp4" or ".3gp" gets the logo on a light background; for
				// example "x.mp3" takes this branch and "x.mp4" does not.
				if (!mediaPath.endsWith(".mp4") && !mediaPath.endsWith(".3gp"))
				{

					if (android.os.Build.VERSION.SDK_INT >= 8)
						imageLogo.setVisibility(View.VISIBLE);

					mVideoView.setBackgroundResource(android.R.color.background_light);
					mlinearLayout.setBackgroundResource(android.R.color.background_light);
				}
				else
				{

					// Colour 0 is fully transparent, so the dark background no longer covers the
					// video frames; white text stays readable over them.
					mVideoView.setBackgroundColor(0);

					mTimeText.setTextColor(Color.WHITE);

					Config.LogDebug("AA", mVideoView.getAlpha() + "," + mLayoutBottom.getAlpha());
				}

				mSeekBar.setProgress(0);
				// The seek bar counts milliseconds, the same unit getCurrentPosition and seekTo
				// use, so progress values map directly to positions.
				mSeekBar.setMax(mVideoView.getDuration());

				mControlButton.setVisibility(View.VISIBLE);

				if (android.os.Build.VERSION.SDK_INT >= 8)
					mControlButton.setImageBitmap(Commons.getImageBitmap(Base64Images.getBase64Image(context, "icon_stop")));
				else
					mControlButton.setImageResource(android.R.drawable.ic_media_pause);

				// Toggles between pause and start and swaps the icon to show the action the next
				// tap will take.
				mControlButton.setOnClickListener(new View.OnClickListener()
				{

					@Override
					public void onClick(View v)
					{

						if (mVideoView.isPlaying())
						{

							if (android.os.Build.VERSION.SDK_INT >= 8)
								mControlButton.setImageBitmap(Commons.getImageBitmap(Base64Images.getBase64Image(context, "icon_play")));
							else
								mControlButton.setImageResource(android.R.drawable.ic_media_play);

							mVideoView.pause();
						}
						else
						{

							if (android.os.Build.VERSION.SDK_INT >= 8)
								mControlButton.setImageBitmap(Commons.getImageBitmap(Base64Images.getBase64Image(context, "icon_stop")));
							else
								mControlButton.setImageResource(android.R.drawable.ic_media_pause);

							mVideoView.start();
						}
					}
				});

				mp.setOnBufferingUpdateListener(new OnBufferingUpdateListener()
				{

					@Override
					public void onBufferingUpdate(final MediaPlayer mp, final int percent)
					{

						mSeekBar.setSecondaryProgress(percent);
					}
				});

				mp.setOnSeekCompleteListener(new OnSeekCompleteListener()
				{

					@Override
					public void onSeekComplete(MediaPlayer mp)
					{

						if (!mp.isPlaying())
							onStart();
					}
				});

				// Keeps the screen awake only while the player is running.
				mp.setScreenOnWhilePlaying(true);
			}
		});

		mlinearLayout = new LinearLayout(context);

		mLayoutTop = new FrameLayout(context);
		mLayoutBottom = new FrameLayout(context);

		mlinearLayout.setOrientation(LinearLayout.VERTICAL);

		// top

		FrameLayout.LayoutParams wvl = new FrameLayout.LayoutParams(FILL_PARENT, FILL_PARENT);
		wvl.gravity = Gravity.CENTER;

		mLayoutTop.addView(mVideoView, wvl);

		// bottom

		mSeekBar = new SeekBar(context);

		// Hidden until onPrepared, so the user cannot seek before the seek bar's maximum is set to
		// the duration.
		mSeekBar.setVisibility(View.INVISIBLE);

		mSeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener()
		{

			@Override
			public void onStopTrackingTouch(SeekBar seekBar)
			{

				isMoveingSeekBar = false;
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar)
			{

				isMoveingSeekBar = true;
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
			{

				// Calls from updatePosition's setProgress arrive with fromUser false while no drag
				// is active, so the 500 ms refresh never triggers a seek.
				if (fromUser || isMoveingSeekBar == true)
				{

					mVideoView.seekTo(progress);
				}
			}
		});

		wvl = new FrameLayout.LayoutParams(FILL_PARENT, WRAP_CONTENT);

		wvl.gravity = Gravity.BOTTOM;
		// Converts dp to pixels; at density 2.0, 10 dp becomes 20 px.
		wvl.rightMargin = (int) (context.getResources().getDisplayMetrics().density * 10);
		wvl.leftMargin = (int) (context.getResources().getDisplayMetrics().density * 10);
		wvl.bottomMargin = (int) (context.getResources().getDisplayMetrics().density * 35);

		mLayoutBottom.addView(mSeekBar, wvl);

		mCloseButton = new ImageButton(context);

		// A null background and zero padding leave only the bitmap visible.
		mCloseButton.setBackgroundDrawable(null);
		mCloseButton.setPadding(0, 0, 0, 0);

		if (android.os.Build.VERSION.SDK_INT >= 8)
			mCloseButton.setImageBitmap(Commons.getImageBitmap(Base64Images.getBase64Image(context, "closeButton")));
		else
			mCloseButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);

		mCloseButton.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{

				MediaPlayerDialog.this.dismiss();
			}
		});

		wvl = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
		wvl.gravity = Gravity.RIGHT | Gravity.TOP;

		mLayoutTop.addView(mCloseButton, wvl);

		mControlButton = new ImageButton(context);

		// Stays invisible until onPrepared gives it an icon and a click listener.
		mControlButton.setVisibility(View.INVISIBLE);

		mControlButton.setBackgroundDrawable(null);
		mControlButton.setPadding(0, 0, 0, 0);

		wvl = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
		wvl.gravity = Gravity.RIGHT | Gravity.BOTTOM;
		wvl.rightMargin = (int) (context.getResources().getDisplayMetrics().density * 10);
		wvl.bottomMargin = (int) (context.getResources().getDisplayMetrics().density * 5);

		mLayoutBottom.addView(mControlButton, wvl);

		mProgressBar = new ProgressBar(context);

		mProgressBar.setIndeterminate(true);

		wvl = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
		wvl.gravity = Gravity.CENTER;

		mLayoutTop.addView(mProgressBar, wvl);

		mTimeText = new TextView(context);

		mTimeText.setVisibility(View.INVISIBLE);
		mTimeText.setTextColor(0xff424142);

		wvl = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
		wvl.gravity = Gravity.LEFT | Gravity.BOTTOM;
		wvl.leftMargin = (int) (context.getResources().getDisplayMetrics().density * 10);
		wvl.bottomMargin = (int) (context.getResources().getDisplayMetrics().density * 5);

		mLayoutBottom.addView(mTimeText, wvl);

		if (android.os.Build.VERSION.SDK_INT >= 8)
		{

			imageLogo = new ImageView(context);

			imageLogo.setImageBitmap(Commons.getImageBitmap(Base64Images.getBase64Image(context, "pixel_logo")));

			imageLogo.setVisibility(View.INVISIBLE);

			wvl = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
			wvl.gravity = Gravity.CENTER;

			mLayoutTop.addView(imageLogo, wvl);

			imageBar = new ImageView(context);

			imageBar.setImageBitmap(Commons.getImageBitmap(Base64Images.getBase64Image(context, "pixel_bar")));

			imageBar.setVisibility(View.INVISIBLE);

			wvl = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
			wvl.gravity = Gravity.RIGHT | Gravity.BOTTOM;
			wvl.rightMargin = (int) (context.getResources().getDisplayMetrics().density * 10);
			wvl.bottomMargin = (int) (context.getResources().getDisplayMetrics().density * 70);

			mLayoutBottom.addView(imageBar, wvl);
		}

		// main

		mlinearLayout.setBackgroundResource(android.R.color.background_dark);

		mVideoView.setBackgroundResource(android.R.color.background_dark);

		// Height 0 with weight 1 gives the video area all the height left after the fixed bottom
		// strip.
		LinearLayout.LayoutParams lvl = new LinearLayout.LayoutParams(FILL_PARENT, 0);

		lvl.weight = 1;

		LinearLayout.LayoutParams lvl_bottom = new LinearLayout.LayoutParams(FILL_PARENT, FILL_PARENT);

		// A fixed 90 dp control strip; at density 1.5 this is 135 px.
		lvl_bottom.height = (int) (context.getResources().getDisplayMetrics().density * 90);

		mlinearLayout.addView(mLayoutTop, lvl);

		mlinearLayout.addView(mLayoutBottom, lvl_bottom);

		this.setContentView(mlinearLayout);

		Window window = getWindow();
		int width = FILL_PARENT;
		int height = FILL_PARENT;
		// Stretches the dialog window to fill the screen in both directions.
		window.setLayout(width, height);
	}

	/**
	 * Builds zero-padded HH:MM:SS from milliseconds. For 3,725,000 ms: 3725 s gives 62 minutes and
	 * 5 seconds, so minutes are 2 and hours 1, giving "01:02:05". Hours wrap at 24, so 25 hours
	 * shows as "01".
	 */
	public String getTimeString(int millis)
	{

		StringBuffer buf = new StringBuffer();

		int totalSeconds = millis / 1000;
		int totalMinutes = totalSeconds / 60;
		int seconds = totalSeconds % 60;
		int minutes = totalMinutes % 60;
		int hours = (totalMinutes / 60) % 24;

		buf.append("").append(hours > 9 ? String.valueOf(hours) : "0" + hours).append(":").append(minutes > 9 ? String.valueOf(minutes) : "0" + minutes).append(":").append(seconds > 9 ? String.valueOf(seconds) : "0" + seconds);

		return buf.toString();
	}

	/**
	 * Refreshes the seek bar and time text every 500 ms on the dialog's handler. Removing pending
	 * callbacks first keeps a single loop alive however often this is called; dismiss stops the
	 * loop.
	 */
	private void updatePosition()
	{

		handler.removeCallbacks(updatePositionRunnable);

		// Each tick reads the position in milliseconds, the same unit as the seek bar's maximum.
		mSeekBar.setProgress(mVideoView.getCurrentPosition());

		mTimeText.setText(getTimeString(mVideoView.getCurrentPosition()));

		handler.postDelayed(updatePositionRunnable, 500);
	}

	private final Runnable updatePositionRunnable = new Runnable()
	{

		@Override
		public void run()
		{

			updatePosition();
		}
	};

	@Override
	public void dismiss()
	{

		// Without this, the handler would keep posting updates to the views of a closed dialog.
		handler.removeCallbacks(updatePositionRunnable);

		super.dismiss();
	}

	/**
	 * Resets the seek bar, calls stopPlayback and then start on the VideoView, and starts the
	 * position loop even if those calls throw, because updatePosition runs after the catch.
	 */
	public void startPlay()
	{

		try
		{

			mSeekBar.setProgress(0);
			mSeekBar.setMax(mVideoView.getDuration());

			mVideoView.stopPlayback();
			mVideoView.start();
		}
		catch (final Exception e)
		{

			Config.LogDebug("MediaPlayerDialog", "startPlay Error");
		}

		updatePosition();
	}

	public void setMediaPath(final String path)
	{

		try
		{

			mediaPath = path;

			// VideoView prepares the media asynchronously from here, and the prepared listener
			// runs once that is done.
			mVideoView.setVideoPath(path);
		}
		catch (final Exception e)
		{

			Config.LogDebug("MediaPlayerDialog", "setMediaPath Error");

			e.printStackTrace();
		}
	}

	public boolean isPlaying()
	{

		return mVideoView.isPlaying();
	}

	/**
	 * Video and audio paths take the same route; only the extension check in onPrepared treats
	 * them differently.
	 */
	public void setVideoPath(final String path)
	{

		setMediaPath(path);
	}

	/**
	 * Delegates to setMediaPath just like setVideoPath, so which setter is called has no effect on
	 * playback.
	 */
	public void setAudioPath(final String path)
	{

		setMediaPath(path);
	}
}
