/*
 * Counts calls in a private preferences file and shows a rating dialog from the third counted call
 * on, unless the user has opted out. Its three buttons open the store page, reset the count, or
 * stop the prompt for good.
 */
package com.telvivo.alphabetsonggame3;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

public class AppRater {

	public static void app_launched(final Context context) {
		final SharedPreferences prefs = context.getSharedPreferences("apprater", 0);
		if (prefs.getBoolean("dontshowagain", false))
			return;
		// The count is saved before the threshold check, so every call while not opted out
		// advances it.
		int launchCount = prefs.getInt("launch_count", 0) + 1;
		prefs.edit().putInt("launch_count", launchCount).commit();
		if (launchCount < 3)
			return;
		final Dialog dialog = new Dialog(context);
		dialog.setContentView(R.layout.popup);
		((TextView) dialog.findViewById(R.id.txtDiaTitle)).setText("Rate " + context.getString(R.string.app_name));
		((TextView) dialog.findViewById(R.id.textView2)).setText("Enjoying the game? Please rate it.");
		View.OnClickListener listener = new View.OnClickListener() {
			public void onClick(View v) {
				if (v.getId() == R.id.button1)
					AppActivity.openURL("market://details?id=" + context.getPackageName());
				// This is not an else-if, so button1 also reaches the else branch and sets the
				// opt-out flag. Button2 resets the count to 0, so the dialog returns after three
				// more calls.
				if (v.getId() == R.id.button2)
					prefs.edit().putInt("launch_count", 0).commit();
				else
					prefs.edit().putBoolean("dontshowagain", true).commit();
				dialog.dismiss();
			}
		};
		for (int id : new int[] {R.id.button1, R.id.button2, R.id.button3})
			dialog.findViewById(id).setOnClickListener(listener);
		dialog.show();
	}
}
