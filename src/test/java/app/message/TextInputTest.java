package app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.InputFilter;
import android.text.TextPaint;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextInputTest {
    final EditText field = new EditText(RuntimeEnvironment.getApplication());

    @Test
    public void controlCharFilterDropsEveryInsertionHoldingAnEmojiOrCombiningMark() {
        field.setFilters(new InputFilter[] { ControlCharFilter.INSTANCE });
        field.setText("caf\u00e9");
        field.append("ok\uD83D\uDE00");
        field.append("e\u0301");
        assertEquals("caf\u00e9", field.getText().toString());
    }

    @Test
    public void buttonIsEnabledOnlyWhileTheFieldHasText() {
        Button button = new Button(RuntimeEnvironment.getApplication());
        field.addTextChangedListener(new ButtonEnablingWatcher(button));
        field.setText("hi");
        assertTrue(button.isEnabled());
        field.setText("");
        assertFalse(button.isEnabled());
    }

    @Test
    public void superscriptSpanScalesTheText() {
        SuperscriptTextSpan span = new SuperscriptTextSpan("2");
        span.sizeMultiplier = 0.5F;
        TextPaint paint = new TextPaint();
        paint.setTextSize(40.0F);
        span.updateDrawState(paint);
        assertEquals(20.0F, paint.getTextSize(), 0.0F);
    }
}
