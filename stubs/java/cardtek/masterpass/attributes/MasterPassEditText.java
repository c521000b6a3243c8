// Stand-in for the MasterPass SDK's secure text field, which no registry serves: a plain EditText; getLength() is the length of what was typed.
package cardtek.masterpass.attributes;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MasterPassEditText extends AppCompatEditText {

    /** Receives the first six digits (the card's BIN) once that many are typed. */
    public interface CardTypeCallback {
        void onCardType(String firstSixDigits);
    }

    private MasterPassEditTextListener editTextListener;
    private CardTypeCallback cardTypeCallback;

    public MasterPassEditText(Context context) {
        super(context);
        watch();
    }

    public MasterPassEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        watch();
    }

    public MasterPassEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        watch();
    }

    public int getLength() {
        return getText() == null ? 0 : getText().length();
    }

    public void setMasterPassEditTextListener(MasterPassEditTextListener listener) {
        this.editTextListener = listener;
    }

    public void setCardTypeCallback(CardTypeCallback callback) {
        this.cardTypeCallback = callback;
    }

    private void watch() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String digits = s.toString().replaceAll("[^0-9]", "");
                if (cardTypeCallback != null && digits.length() >= 6) {
                    cardTypeCallback.onCardType(digits.substring(0, 6));
                }
                if (editTextListener != null) {
                    editTextListener.onEditTextChanged();
                }
            }
        });
    }
}
