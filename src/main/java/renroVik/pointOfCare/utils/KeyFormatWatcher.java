/*
 * Formats an EditText entry by adding a hyphen after the third character while typing, and
 * removing it together with the third character when deleting back to three. count keeps the
 * length seen after the previous change, which is how typing is told apart from deleting.
 */
package renroVik.pointOfCare.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class KeyFormatWatcher implements TextWatcher {

    private final EditText inputEditText;
    private int count = 0;

    /**
     * Constructor that pass the EditText instance
     *
     * @param inputEditText it's the EditText input
     */
    public KeyFormatWatcher(EditText inputEditText) {
        this.inputEditText = inputEditText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Method that will call of after the text it's changed
     *
     * @param s it's in instance of the input changed
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (count <= inputEditText.getText().toString().length() &&
                (inputEditText.getText().toString().length() == 3)) {
            // Typing up to "abc" gives "abc-"; setText re-enters afterTextChanged at length 4,
            // which matches neither branch.
            inputEditText.setText(String.format("%s-", inputEditText.getText().toString()));
            int editPosition = inputEditText.getText().length();
            inputEditText.setSelection(editPosition);
        } else if (count >= inputEditText.getText().toString().length() &&
                (inputEditText.getText().toString().length() == 3)) {
            // Backspacing "abc-" to "abc" leaves "ab", so the hyphen and the character before it
            // go together.
            inputEditText.setText(inputEditText.getText().toString().substring(0, inputEditText.getText().toString().length() - 1));
            int editPosition = inputEditText.getText().length();
            inputEditText.setSelection(editPosition);
        }
        // Updated last so it reflects any rewrite made above.
        count = inputEditText.getText().toString().length();
    }
}
