package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.domain.models.MPOCException;
import renroVik.pointOfCare.models.events.WelcomeScreenClosed;
import renroVik.pointOfCare.presentation.ui.views.activities.BaseActivity;

public class LogoutUserOfflineDialogFragment extends DialogFragment {


	Button cancelbtnOM;
	Button logoutAnywaybtnOM;
	private Dialog dialog;
	private Unbinder unbinder;
	private WelcomeScreenClosed callback;

	/**
	 * These are static, so every instance uses the context and activity from the latest
	 * newInstance call. The dialog itself uses the activity it is attached to.
	 */
	private static Context mycontext;
	private static Activity myActivity;

	public static LogoutUserOfflineDialogFragment newInstance(Context mContext,Activity activity) {
		LogoutUserOfflineDialogFragment logoutOfflineDialogFragment = new LogoutUserOfflineDialogFragment();
		mycontext =mContext;
		myActivity =activity;
		return logoutOfflineDialogFragment;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		// Get the layout inflater
		LayoutInflater inflater = getActivity().getLayoutInflater();
		View logoutofflineview = inflater.inflate(R.layout.dialog_logoutoffline, null);

		cancelbtnOM= logoutofflineview.findViewById(R.id.cancelbtnOM);
		logoutAnywaybtnOM=logoutofflineview.findViewById(R.id.logoutAnywaybtnOM);

		// Hawk is built only once, and later dialogs reuse the existing storage.
		if (!Hawk.isBuilt()) {
			// Initialize Hawk
			Hawk.init(getActivity()).build();
		}

		cancelbtnOM.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		logoutAnywaybtnOM.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Log.d("Custom Dialog","DoLogout");
				logOutOnButtonPress();
			}
		});
		builder.setView(logoutofflineview);
		dialog= builder.create();
	    unbinder = ButterKnife.bind(this,logoutofflineview);
		return dialog;
	}

	/**
	 * User data is deleted only when the host activity is a BaseActivity. The dialog is
	 * dismissed either way.
	 */
	private void logOutOnButtonPress() {
		if(getActivity() instanceof BaseActivity){
			((BaseActivity)getActivity()).deleteUserData();
		}
		dialog.dismiss();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Verify that the host activity implements the callback interface
		try {
			// Keep the host as the callback for welcome screen events
			callback = (WelcomeScreenClosed) activity;
		} catch (ClassCastException e) {
			// The activity doesn't implement the interface, throw exception
			throw new MPOCException(activity.toString()
					+ " must implement " + WelcomeScreenClosed.class.getName());
		}
	}

}
