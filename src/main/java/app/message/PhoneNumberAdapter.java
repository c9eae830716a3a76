/*
 * Lays out each PhoneNumber in the platform's single-choice row and checks only the row at
 * selectedPosition.
 */
package app.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import java.util.List;

/**
 * The rows of the select-phone-number dialog: each number, the selected one checked.
 */
public class PhoneNumberAdapter extends ArrayAdapter {
    /**
     * Index of the checked row. It starts at 0, so the first number shows checked until this is
     * changed, and rows only show a new value when they are drawn again.
     */
    public int selectedPosition;

    public PhoneNumberAdapter(Context context, List numbers) {
        super(context, android.R.layout.simple_list_item_single_choice, numbers);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) super.getView(position, convertView, parent);
        PhoneNumber number = (PhoneNumber) getItem(position);
        // Replaces the text the base adapter set from toString; e.g. country code 44 and number
        // 7700 show as "+44 7700".
        row.setText("+" + number.countryCode + " " + number.number);
        row.setChecked(position == this.selectedPosition);
        return row;
    }
}
