/*
 * List item click handler for the phone-number selection dialog. It records the tapped row as the
 * adapter's selectedPosition, which SelectPhoneNumberUseListener later reads to choose the number.
 */
package app.message;

import android.view.View;
import android.widget.AdapterView;

import com.whatsapp.util.Log;

public final class PhoneNumberItemClickListener implements AdapterView.OnItemClickListener {
    public final PhoneNumberAdapter adapter; // 所属 PhoneNumberAdapter

    public PhoneNumberItemClickListener(PhoneNumberAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) { // PhoneNumberAdapter 负责维护 item 的选中状态
        PhoneNumberAdapter phoneNumberAdapter = this.adapter;
        Log.i("select-phone-number-dialog/phone-number-selected");
        // Tapping the row that is already selected changes nothing and skips the redraw; tapping a
        // new row calls notifyDataSetChanged so the list rebinds and shows the new selection.
        if (phoneNumberAdapter.selectedPosition != position) {
            phoneNumberAdapter.selectedPosition = position; // 间接控制待选的号码
            phoneNumberAdapter.notifyDataSetChanged(); //刷新动作
        }
    }
}
