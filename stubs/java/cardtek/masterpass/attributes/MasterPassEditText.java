// Stand-in for the MasterPass SDK's secure text field, which no registry serves: a plain EditText; getLength() is the length of what was typed.
package cardtek.masterpass.attributes;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MasterPassEditText extends AppCompatEditText {

    public MasterPassEditText(Context context) {
        super(context);
    }

    public MasterPassEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MasterPassEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLength() {
        return getText() == null ? 0 : getText().length();
    }
}
