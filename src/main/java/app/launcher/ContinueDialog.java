/*
 * Builds and shows an Android dialog with two controls. The quit view ends the app through
 * Gdx.app.exit. The main button either opens the store page, when canRate is true, or only closes
 * the dialog. When completed is true the status text switches between two completion messages,
 * depending on canRate. Building the object shows the dialog at once, because the constructor ends
 * in show.
 */
package app.launcher;

import com.badlogic.gdx.Gdx;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.game.scene.GameState;

import com.jaldetor.snowadventure.R;

public class ContinueDialog {
	public Dialog dialog;

	public ContinueDialog(final Activity activity, final boolean canRate, boolean completed, final GameState game) {
		dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A transparent window background leaves only the layout's own drawing visible.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Back or an outside touch can close the dialog without either button running.
		dialog.setCancelable(true);
		setupDialog(activity, canRate, completed, game);
	}

	private void setupDialog(final Activity activity, final boolean canRate, boolean completed, final GameState game) {
		dialog.setContentView(R.layout.dialog_continue);

		View backView = dialog.findViewById(R.id.quit_level);
		Button okButton = (Button) dialog.findViewById(R.id.continue_or_rate_level);
		TextView statusView = (TextView) dialog.findViewById(R.id.start_text);

		// When completed is false, the status view keeps the text set in the layout.
		if (completed) {
			if (canRate) {
				statusView.setText(R.string.game_completed);
			} else {
				statusView.setText(R.string.game_completed_norate);
			}
		}

		if (canRate) {
			okButton.setText(R.string.rate_game);
		} else {
			okButton.setText(R.string.back_to_game);
		}

		backView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Gdx.app.exit();
			}
		});

		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (canRate) activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.snowgame")));
				// Runs for both cases, so the dialog closes after the store page is launched as
				// well.
				dialog.dismiss();
			}
		});

		dialog.show();
	}
}
