/*
 * An EditText whose text watcher reports to an optional callback after every edit. A text of
 * exactly six characters goes to onCodeEntered, and anything else goes to onCodeCleared.
 */
package app.message;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A six-digit code input: tells its callback when all digits are in, and when the code is
 * incomplete again.
 */
public class CodeInputField extends EditText {
    public static final int CODE_LENGTH = 6;
    public VerifyCodeCallback callback;

    public CodeInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The callback may be set after construction; edits made before that are not
                // reported.
                if (callback == null) {
                    return;
                }
                // Only the length decides, so each edit fires exactly one of the two calls: 6
                // characters calls onCodeEntered, while 5 or 7 call onCodeCleared.
                if (s.length() == CODE_LENGTH) {
                    callback.onCodeEntered(s.toString());
                } else {
                    callback.onCodeCleared(s.toString());
                }
            }
        });
    }

    public String getCode() {
        return getText().toString();
    }
}
