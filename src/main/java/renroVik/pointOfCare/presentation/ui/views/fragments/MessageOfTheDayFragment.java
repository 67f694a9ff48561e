/*
 * Shows a message string passed in through newInstance in a single text view. The text is read
 * from the arguments in onCreate and written to the view once the layout is bound.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import renroVik.pointOfCare.R;

/**
 * Shows the care home's message of the day, the text the last daily message request stored. It is
 * the home screen without an assistant subscription and the drawer's message of the day screen.
 */
public class MessageOfTheDayFragment extends Fragment {

    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String MESSAGE = "message_of_the_day";

    @BindView(R.id.dialog_daily_text)
    TextView dailyText;

    private Unbinder unbinder;
    private String message;

    public static MessageOfTheDayFragment newInstance(String message) {
        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        MessageOfTheDayFragment fragment = new MessageOfTheDayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read in onCreate from the arguments, which are kept when the fragment is recreated,
            // so the text survives recreation.
            message = getArguments().getString(MESSAGE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds it to container.
        return inflater.inflate(R.layout.fragment_message_of_the_day, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here rather than in onCreateView, so dailyText is usable only from this
        // point until onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // No message stored yet shows an empty screen.
        dailyText.setText(message != null ? message : "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onViewCreated having run, since unbinder is assigned there; unbinding twice
        // would throw.
        unbinder.unbind();
    }
}
