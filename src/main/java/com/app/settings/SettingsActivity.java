/*
 * Static hooks that read private preference flags through ResourcesContext and return a changed
 * limit, layout, visibility or flag; when a switch is off, callers keep their stock value. Some
 * methods also write shared preferences at startup (initMedia), show toasts and dialogs, or count
 * group messages per sender into BaseApplication.groupMsgCounts for setMsgs to display. The send
 * confirmation path runs from showSendConfirmation to a ConfirmClickListener and then the dialog.
 * The dialog's buttons route back through onConfirmPositive and onCancelClicked. The class also
 * serves as the base of those small listener classes.
 */
package com.app.settings;

import message.ContactNames;
import app.message.DrawableLoader;
import app.message.EmojiLoader;
import app.message.GeneralUtils;
import app.message.Jid2;
import app.message.MeManager;
import message.StatusMessage;
import message.ToolbarTitle;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.base.BaseApplication;
import com.app.base.ResourcesContext;
import com.app.privacy.CallsPrivacy;
import com.app.privacy.PrivacyDecoder;
import com.app.privacy.PrivacySettings;
import com.whatsapp.HomeActivity;
import com.whatsapp.RequestPermissionActivity;
import com.whatsapp.TextEmojiLabel;
import com.whatsapp.profile.WebImagePicker;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

public class SettingsActivity {

    /**
     * Removes the background when the divider switch is on; otherwise it sets the given drawable,
     * keeping the caller's default.
     */
    public static void hideDiv(View view, Drawable d){
        if(ResourcesContext.getBooleanPriv("ymwa_hide_div_check")){
            view.setBackground(null);
        }else {
            view.setBackground(d);
        }
    }

    /**
     * Changes the list only when the switch is on; when it is off, whatever divider height was set
     * elsewhere is left alone.
     */
    public static void hideDiv(ListView l){
        if(ResourcesContext.getBooleanPriv("ymwa_hide_div_check")){
            l.setDividerHeight(0);
        }
    }

    /**
     * Hides the view when the switch is on; otherwise it applies the visibility the caller passed,
     * for example View.VISIBLE.
     */
    public static void hideDiv(View view, int gone){
        if(ResourcesContext.getBooleanPriv("ymwa_hide_div_check")){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(gone);
        }
    }

    /**
     * Picks the action bar height that matches the layout getDndMode returns for the same switch.
     */
    public static int dimenModeDnd(){
        if(ResourcesContext.getBooleanPriv("ymwa_dnd_mode_check")){
            return ResourcesContext.intDimen("dnd_actionbar_height");
        }
        return ResourcesContext.intDimen("actionbar_height");
    }

    public static int getDndMode(){
        if(ResourcesContext.getBooleanPriv("ymwa_dnd_mode_check")){
            return ResourcesContext.intLayout("ymwa_mode_dnd");
        }
        return ResourcesContext.intLayout("home");
    }

    /**
     * Returns 150 when the switch is on and otherwise passes the caller's value through.
     * setLimitBroadcast, setLimitPhots, setPinnedChats and readmore follow the same pattern with
     * their own numbers.
     */
    public static int getFwd_lim_incr(int a){
        if(ResourcesContext.getBooleanPriv("ymwa_fwd_limit_check")){
            return 150;
        }

        return a;
    }

    /**
     * Writes media settings to shared preferences. setHD commits synchronously, while the other
     * two use apply.
     */
    public static void initMedia(){
            setLimitMed();
            setHD();
            setSelectGif();
    }

    public static void initCalls(Application app){
        PrivacySettings.callContacts = CallsPrivacy.getActiveList();
    }

    public static boolean getDndMode_2(){
        if(ResourcesContext.getBooleanPriv("ymwa_dnd_mode_check")){
            return true;
        }
        return false;
    }

    public static int setLimitBroadcast(int a){
        if(ResourcesContext.getBooleanPriv("ymwa_broadcast_limit_check")){
            return 500;
        }
        return a;
    }

    public static int setLimitPhots(int a){
        if(ResourcesContext.getBooleanPriv("ymwa_photos_limit_check")){
            return 100;
        }
        return a;
    }

    public static int setPinnedChats(int a){
        if(ResourcesContext.getBooleanPriv("ymwa_pinned_chats_check")){
            return 30;
        }
        return a;
    }

    public static int setTextStatus(){
        return 2000;
    }

    public static int setGif(){
        return 900;
    }

    /**
     * Stores 1 in gif_provider when the switch is on and 0 otherwise, overwriting the earlier
     * value each time initMedia runs.
     */
    public static void setSelectGif(){
        int pick_gif;
        if(ResourcesContext.getBooleanPriv("ymwa_tenor_giphy_check")) {
            pick_gif = 1;
        } else {
            pick_gif = 0;
        }
        ResourcesContext.getEditor().putInt("gif_provider", pick_gif).apply();
    }

    public static void setLimitMed() {
        ResourcesContext.getEditor().putInt("media_limit_mb", 100).apply();
    }

    /**
     * The stored level scales the image limits. An unset level of 0 is saved as 1, giving 1000 for
     * max edge and kbytes with quality 80. A level of 2 gives 2000 and quality 95.
     */
    public static void setHD(){
        int default_image_quality = 80;
        int value = ResourcesContext.getIntPriv("ymwa_hd_img_check");
        if (value == 0) {
            ResourcesContext.setIntPriv("ymwa_hd_img_check", 1);
            value = 1;
        }
        if (value > 1) {
            default_image_quality = 95;
        }
        int default_max_edge = 1000 * value;
        ResourcesContext.getEditor().putInt("image_max_edge", default_max_edge).putInt("image_max_kbytes", default_max_edge).putInt("image_quality", default_image_quality).commit();
        // Status images receive the same edge and quality as chat images.
        ResourcesContext.getEditor().putInt("status_image_quality", default_image_quality).putInt("status_image_max_edge", default_max_edge).commit();
        // With the switch off, the key is removed rather than set, so whatever default applies
        // when it is absent comes back.
        SharedPreferences.Editor editor = ResourcesContext.getBooleanPriv("ymwa_long_status_check") ? ResourcesContext.getEditor().putInt("status_video_max_duration", 300) : ResourcesContext.getEditor().remove("status_video_max_duration");
        editor.commit();
    }

    public static void showToast(final String mes, Context context){
        Toast.makeText(context, mes, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(final int status, Context context){
        Toast.makeText(context, status, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns early for an empty jid, a group jid or the own jid. The toast starts when the global
     * switch is on or when a per-contact key built from the stripped jid is set. Any exception is
     * swallowed, so a presence update never fails here.
     */
    public static void checkContactOnline(Jid2 jid) {
        try {
            final String t=PrivacyDecoder.getJID_t(jid);
            if (t.isEmpty() || PrivacySettings.isGroupJid(t) || t.equals(BaseApplication.myJid)) {
                return;
            }
            if (SettingsActivity.chats_show_contact_online_toast_check() || ResourcesContext.getBooleanPriv("chats_show_contact_online_toast_check_" + PrivacySettings.stripJID(t))) {
                 new ContactOnlineToast(PrivacySettings.stripJID(t)).execute();
            }
            } catch (Exception e) {
            }
    }

    public static void voiceCallBHide(MenuItem item) {
        if(ResourcesContext.getBooleanPriv("ymwa_vo_callbtn_check")){
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }
    }

    public static void voiceCallBHideG(MenuItem item) {
        if(ResourcesContext.getBooleanPriv("ymwa_vo_callbtn_g_check")){
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }
    }

    public static void videoCallBHide(MenuItem item) {
        if(ResourcesContext.getBooleanPriv("ymwa_vi_callbtn_check")){
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }
    }

    public static void videoCallBHideG(MenuItem item) {
        if(ResourcesContext.getBooleanPriv("ymwa_vi_callbtn_g_check")){
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }
    }

    public static void archiCh(TextView v) {
        if(ResourcesContext.getBooleanPriv("ymwa_archv_chats_check")){
            v.setVisibility(View.GONE);
        } else {
            v.setVisibility(View.VISIBLE);
        }
    }

    public static void setHideArchived(View view) {
        if(ResourcesContext.getBooleanPriv("ymwa_hide_archived_chats_check")){
            view.findViewById(ResourcesContext.intId("archived_row_container")).setVisibility(View.GONE);
        }
    }

    /**
     * Returns whether the low bit of a layout resource id is set. The switch picks between the
     * stock and the alternative status playback layout id.
     */
    public static boolean hide_dwld_btn() {
        if(!ResourcesContext.getBooleanPriv("ymwa_hide_dwld_btn_check")) {
            if((ResourcesContext.intLayout("status_playback_page")&1)!=0){
                return true;
            }
        } else {
            if((ResourcesContext.intLayout("ymwa_status_playback_page")&1)!=0){
                return true;
            }
        }
        return false;
    }

    /**
     * Shows a bundled HTML page in a cancelable dialog. Any failure while building it is ignored
     * and nothing is shown; changelog works the same way with a different page.
     */
    public static void credits(Activity a){
        try{
            WebView web = new WebView(a);
            web.loadUrl("file:///android_asset/credits.html");
            AlertDialog.Builder builder = new AlertDialog.Builder(a);
            builder.setCancelable(true);
            builder.setPositiveButton(ResourcesContext.getString("close"), new DialogInterface());
            builder.setTitle(ResourcesContext.getString("ymwa_thx"));
            builder.setView(web);
            AlertDialog alert = builder.create();
            alert.show();
        }catch (Exception e){
            return;
        }
    }

    public static void changelog(Activity a){
        try{
            WebView web = new WebView(a);
            web.loadUrl("file:///android_asset/clog.html");
            AlertDialog.Builder builder = new AlertDialog.Builder(a);
            builder.setCancelable(true);
            builder.setPositiveButton(ResourcesContext.getString("close"), new DialogInterface());
            builder.setTitle(ResourcesContext.getString("ymwa_update_changelog_title"));
            builder.setView(web);
            AlertDialog alert = builder.create();
            alert.show();
        }catch (Exception e){
            return;
        }
    }

    public static boolean hideMStatus() {
        if(ResourcesContext.getBooleanPriv("ymwa_hide_s_status_check")){
            return true;

        }
        return false;
    }

    public static boolean hideVStatus() {
        if(ResourcesContext.getBooleanPriv("ymwa_hide_v_status_check")){
            return true;

        }
        return false;
    }

    public static boolean hideRStatus() {
        if(ResourcesContext.getBooleanPriv("ymwa_hide_r_status_check")){
            return true;
        }
        return false;
    }

    public static boolean always_online(){
        if(ResourcesContext.getBooleanPriv("ymwa_always_online_check")){
            return true;
        }
        return false;
    }

    /**
     * Passes true as the default, so an unset key counts as on; disable_auto_play does the same.
     */
    public static boolean mediaSensor(){
        if(ResourcesContext.getBooleanPriv("ymwa_media_sensor_check", true)){
            return true;
        }
        return false;
    }

    /**
     * Builds a timestamped jpg path under external storage and passes it as the picker output.
     * When the entry field exists, its text is passed as the query. If the direct start throws, it
     * retries through a chooser; both starts use request code 21.
     */
    public static void searchWebImage(Activity home) {
        File imagelocal = new File(Environment.getExternalStorageDirectory() + "/WhatsApp/Media/WhatsApp Images/Sent/YMWEB-" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(new Date()) + ".jpg");
        Intent webImagePicker = new Intent(home, WebImagePicker.class);
        webImagePicker.putExtra("output", Uri.parse("file://" + imagelocal.getAbsolutePath()));
        EditText editText = (EditText) home.findViewById(ResourcesContext.getResID("entry", "id"));
        if (editText != null) {
            webImagePicker.putExtra("query", editText.getText().toString());
        }
        try {
            home.startActivityForResult(webImagePicker, 21);
        } catch (Exception e) {
            home.startActivityForResult(Intent.createChooser(webImagePicker, ""), 21);
        }}

    /**
     * Posts to the main looper so it can be called from any thread. The status_toast preference
     * sets the length: 0, 1 and unknown values give 3000 ms, while 2 to 7 give 4000 to 9000 ms.
     */
    public static void toastContext(final String finalMsg, final int location, final Context context) {
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                long toast_length;
                int toast_position = 0;
                toast_position =Integer.parseInt(ResourcesContext.getPrefString("status_toast", "0"));

                final Toast bread = Toast.makeText(BaseApplication.getApplication(), finalMsg, Toast.LENGTH_SHORT);
                bread.setGravity(location, 0, 0);

                switch (toast_position){

                    case 0:
                        toast_length = 3000;
                        break;
                    case 1:
                        toast_length = 3000;
                        break;
                    case 2:
                        toast_length = 4000;
                        break;
                    case 3:
                        toast_length = 5000;
                        break;
                    case 4:
                        toast_length = 6000;
                        break;
                    case 5:
                        toast_length = 7000;
                        break;
                    case 6:
                        toast_length = 8000;
                        break;
                    case 7:
                        toast_length = 9000;
                        break;
                    default:
                        toast_length = 3000;
                        break;
                }

                // 3000 ms means one plain show. For 5000 ms, the timer runs max(5000 - 2000, 1000)
                // = 3000 ms and shows the toast again on each one-second tick.
                if (toast_length==3000) {
                    bread.show();
                } else {
                    // re-show the toast every second to keep it visible longer
                    new CountDownTimer(Math.max(toast_length - 2000, 1000), 1000) {

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                            bread.show();
                        }
                    }.start();
                }
            }
        });
    }
    public static int getToastPosition(Context context) {
        return Integer.parseInt(ResourcesContext.getPrefString("status_toast_position", "0"));
    }

    /**
     * Maps status_toast_position 0 to top and 1 to no gravity; any other value uses the negated
     * top constant. It then hands off to toastContext.
     */
    public static void toastBase(String msg){

        Context context = BaseApplication.getApplication();
        int toast_position = getToastPosition(context);
        if(toast_position == 0) {
            toastContext(msg, Gravity.TOP, context);
        } else if(toast_position == 1) {
            toastContext(msg, Gravity.NO_GRAVITY, context);
        } else {
            toastContext(msg, -Gravity.TOP, context);
        }
    }
    /**
     * Only read receipts from the status broadcast pass the check on the object's string form.
     * With the switch on, the object is cast to StatusMessage and its key is turned into a jid. A
     * toast appears only for user jids, with the part before the last @ used for the name lookup.
     * Any exception, including a failed cast, is ignored.
     */
    public static void showviewtoast(Object obj) {
        try {
            String str = "" + obj;
            if (str != null && str.contains("from=status@broadcast") && str.contains("type=read")) {
                subString(str, "]", "participant=").replace("participant=", "");
                if(ResourcesContext.getBooleanPriv("ymwa_status_toast_check")){
                    String user_dev = PrivacyDecoder.getJID_t(GeneralUtils.toJid(((StatusMessage) obj).key));

                    if (user_dev.contains("@s.whatsapp.net")) {
                        String jid = user_dev.substring(0, user_dev.lastIndexOf("@"));
                        BaseApplication.getApplication();
                        SettingsActivity.toastBase(PrivacySettings.getContactName(jid)+" "+ResourcesContext.getString("ymwa_pers_status_seen_toast"));
                    }

                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Toasts only when the switch is on, the text does not contain whatsapptxt and it holds a user
     * jid. The name is looked up with the part before the last @.
     */
    public static void showprofiletoast(String str, String whatsapptxt){
        if(ResourcesContext.getBooleanPriv("ymwa_profile_toast_check") && !str.contains(whatsapptxt) && str.toString().contains("@s.whatsapp.net")) {
            int end = str.lastIndexOf("@");
            String jid = str.substring(0, end);
            BaseApplication.getApplication();
            SettingsActivity.toastBase(PrivacySettings.getContactName(jid) + " " + ResourcesContext.getString("ymwa_pers_profile_change_toast"));
        }
    }

    /**
     * Returns the text from the first s2 up to but not including the first s1. For example, with
     * "a=1 b]x", s1 "]" and s2 "b", it returns substring(4, 5) = "b". It throws if either string
     * is missing or s1 comes before s2.
     */
    public static String subString(String str,String s1,String s2){
        int index1=str.indexOf(s1);
        int index2=str.indexOf(s2);
        return str.substring(index2, index1);
    }

    /**
     * When the sticker alert switch is on (off by default), clicks go through ConfirmClickListener
     * and a dialog first; otherwise the listener is attached directly.
     */
    public static void showSendConfirmation(View view, final View.OnClickListener lits){
        if (ResourcesContext.getBooleanPriv("ymwa_show_sticker_alert_check", false)) {
            view.setOnClickListener(new ConfirmClickListener(view, lits));
        } else {
            view.setOnClickListener(lits);
        }
    }

    public static void confirmThenClick(View view, View.OnClickListener listener, View clicked) {
        showSendConfirmDialog(view, listener, clicked);
    }

    public static void onConfirmPositive(View.OnClickListener listener, View view, android.content.DialogInterface dialog, int which) {
        performClick(listener, view, dialog, which);
    }

    /**
     * Calls the listener with the original item view, so it sees the same view a direct click
     * would give it.
     */
    private static void performClick(View.OnClickListener listener, View view, android.content.DialogInterface dialog, int which) {
        listener.onClick(view);
    }

    // asks before sending; the preview copies the image of the clicked item
    private static void showSendConfirmDialog(View view, View.OnClickListener listener, View clicked) {
        try {
            // Expects the clicked view to be a ViewGroup whose first child is an ImageView, and
            // the inflated preview to have the same shape. The preview shows that image's
            // drawable.
            ImageView source = (ImageView) ((ViewGroup) view).getChildAt(0);
            View preview = LayoutInflater.from(view.getContext()).inflate(ResourcesContext.intLayout("sticker_picker_item"), null);
            ((ImageView) ((ViewGroup) preview).getChildAt(0)).setImageDrawable(source.getDrawable());
            new AlertDialog.Builder(view.getContext()).setTitle(ResourcesContext.getString("msg_store_confirm"))
                    .setView(preview).setNegativeButton(android.R.string.cancel, CancelClickListener.instance)
                    .setPositiveButton(ResourcesContext.getString("send_button"),
                    new ConfirmPositiveListener(listener, view)).show();
        } catch (Exception e) {
            e.printStackTrace();
            // If any cast or inflate step throws, the click goes through without asking, so the
            // item is still sent.
            listener.onClick(view);
        }
    }

    public static void onCancelClicked(android.content.DialogInterface dialog, int which) {
        dismissDialog(dialog, which);
    }

    private static void dismissDialog(android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Deletes the emoji file in the app files directory, shows the notice, then creates an empty
     * file with the same name. A failed create is ignored.
     */
    public static void clearEmoji(Activity a) {
        File emo=new File(a.getFilesDir().getAbsolutePath(),"emoji");
        if( emo.exists() ) {
            emo.delete();
        }
        cleaEmojiAlert(a);
        try {
            emo.createNewFile();
        } catch (IOException e) {
        }
    }

    public static void cleaEmojiAlert(Activity a){
        AlertDialog.Builder builder = new AlertDialog.Builder(a);
        builder.setCancelable(false);
        builder.setPositiveButton(
                android.R.string.ok,
                new EmojiAlertListener());
        int mg = ResourcesContext.intString("ymwa_pers_emoji_delete_toast");
        builder.setMessage(mg);
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Confirming clears the stored preferences through ResourcesContext.clear and then ends the
     * process, so the next start reads defaults. Cancel only dismisses.
     */
    public static void cleanPrefAlert(Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setTitle(ResourcesContext.getString("ymwa_attention_pref"));
        dialog.setMessage(ResourcesContext.getString("ymwa_others_res_pref_sum"));
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, ResourcesContext.getString("cancel"), new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface di, int which) {
                di.dismiss();
            }
        });
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, ResourcesContext.getString("android_wear_ok"), new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface di, int which) {
                ResourcesContext.clear();
                SettingsActivity.restart();
            }
        });
        dialog.show();
    }

    /**
     * Kills the current process; nothing here starts the app again.
     */
    public static void restart() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static boolean disable_auto_play(){
        if (ResourcesContext.getBooleanPriv("ymwa_disable_auto_play2_check", true)) {
            return true;
        }
        return false;
    }

    /**
     * Below API 23, it returns true without checking. From 23 on, it returns whether
     * DrawableLoader.checkPermission gives 0, and also returns true when that call throws.
     */
    public static boolean getStorageGranted(String permission) {
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                return DrawableLoader.checkPermission(BaseApplication.getApplication(), permission) == 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Asks only when an activity is given and either storage permission is missing, using request
     * code 200.
     */
    public static void showStoragePermissionRequest(Activity activity) {
        if (activity != null && !isStorageGranted()) {
            RequestPermissionActivity.requestPermission(activity, ResourcesContext.getResID("permission_storage_need_write_access_on_restore_from_backup_request", "string"), ResourcesContext.getResID("permission_storage_need_write_access_on_restore_from_backup", "string"), false, 200, null);
        }
    }

    public static boolean isStorageGranted() {
        return getStorageGranted("android.permission.WRITE_EXTERNAL_STORAGE") && getStorageGranted("android.permission.READ_EXTERNAL_STORAGE");
    }

    public static int readmore(int a){
        if(ResourcesContext.getBooleanPriv("ymwa_read_more_check")){
            return 0;
        }
        return a;
    }

    public static boolean hideInfo() {

        if(ResourcesContext.getBooleanPriv("ymwa_hide_info_check")){
            return true;
        }
        return false;
    }

    public static boolean dis_audioHeds(){
        try {
            if(ResourcesContext.getBooleanPriv("ymwa_disable_audioheads_check")){
                return true;
            }
            return false;
        }catch (Exception e){
            return false;
        }
    }

    /**
     * Picks the start activity: the home screen, or the lock redirect when the Locked key is set.
     */
    public static Class ymwa_lock() {
        if(!ResourcesContext.getBooleanPriv("Locked")) {
            return HomeActivity.class;
        } else {
            return SettingsLockRedirect.class;
        }
    }

    /**
     * Stores the helper that getGroupMsgs queries, so it must run before any group count is
     * requested.
     */
    public static void setDB(SQLiteOpenHelper sqLiteOpenHelper) {
        BaseApplication.database=sqLiteOpenHelper;
    }

    public static String getOnlineString(){
        return ResourcesContext.getString("conversation_contact_online");
    }

    /**
     * When the switch is on, the title shows the own display name; otherwise it shows the app_name
     * string.
     */
    public static void showMyName(ToolbarTitle title, Context context) {
        if(ResourcesContext.getBooleanPriv("ymwa_chats_show_my_name_check")){
            title.setTitle(ContactNames.getDisplayName(MeManager.getInstance().getJid(), context, EmojiLoader.getInstance()));
        }else {
            title.setTitle(ResourcesContext.getString("app_name"));
        }
    }

    public static boolean chats_show_contact_online_toast_check() {

        if(!ResourcesContext.getBooleanPriv("ymwa_online_toast_check")) {
            return false;
        }
        return true;
    }

    public static void textSelect(TextEmojiLabel textEmojiLabel) {
        if(ResourcesContext.getBooleanPriv("ymwa_text_selected_check")){
            textEmojiLabel.setTextIsSelectable(true);
        }
    }

    /**
     * Counts messages per sender in one chat. The first query groups messages with a non-empty
     * remote_resource. The second counts own messages whose receipt_server_timestamp is not -1.
     * Rows come ordered by total descending, and the LinkedHashMap keeps that order; for example,
     * rows (a,12) and (b,5) give {a=12, b=5}.
     */
    public static LinkedHashMap getGroupMsgs(String jid){
        LinkedHashMap hashMap = new LinkedHashMap();
        String sqlcount = "SELECT remote_resource, count(remote_resource) as total FROM messages WHERE key_remote_jid=? AND remote_resource!=\"\" GROUP BY remote_resource UNION SELECT remote_resource, count(key_from_me) as total FROM messages WHERE key_remote_jid=? AND key_from_me=1 And receipt_server_timestamp!=-1 GROUP BY remote_resource ORDER BY total DESC";
        String jidArg = String.valueOf(jid);
        Cursor cursor = BaseApplication.database.getReadableDatabase().rawQuery(sqlcount, new String[]{jidArg, jidArg});
        cursor.moveToFirst();
        if (cursor != null && cursor.getCount() > 0) {
            do {
                hashMap.put(cursor.getString(0), Integer.valueOf(cursor.getInt(1)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return hashMap;
    }

    public static void setMsgs(String enrry, View lv){
        // Reads the map from the last groupMsgs call; if there is no map yet, the counter is left
        // untouched.
        LinkedHashMap<String,Integer> map = BaseApplication.groupMsgCounts;
        TextView counter = (TextView)lv.findViewById(ResourcesContext.intId("counter"));
        if (map != null ) {
            counter.setVisibility(View.VISIBLE);
        }else{
            return;
        }
        // The sender "me" is looked up under a null key. A sender with no row shows 0.
        if(enrry.equals("me")){
            enrry = null;
        }
        if(BaseApplication.groupMsgCounts.get(enrry)==null)
            counter.setText("0");
        else
            counter.setText(String.valueOf(BaseApplication.groupMsgCounts.get(enrry)));
    }

    /**
     * Runs the count query for one chat and replaces the shared map that setMsgs reads. Call it
     * before rows are bound.
     */
    public static void groupMsgs(String enrry){
        BaseApplication.groupMsgCounts = getGroupMsgs(enrry);
    }

}
