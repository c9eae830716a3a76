package app.message;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A six-digit code input: tells its callback when all digits are in, and when the code is
 * incomplete again.
 */
public class CodeInputField extends EditText implements TextWatcher {
    public static final int CODE_LENGTH = 6;
    public VerifyCodeCallback callback;

    public CodeInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(this);
    }

    public String getCode() {
        return getText().toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (this.callback == null) {
            return;
        }
        if (s.length() == CODE_LENGTH) {
            this.callback.onCodeEntered(s.toString());
        } else {
            this.callback.onCodeCleared(s.toString());
        }
    }
}
