package com.app.privacy;

import app.message.ChatMessage;
import app.message.CallController;
import app.message.DrawableLoader;
import app.message.Jid2;
import app.message.MessageInfo;
import app.message.ProfileManager2;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Message;
import android.provider.ContactsContract;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.base.BaseApplication;
import com.whatsapp.Conversation;
import com.whatsapp.jobqueue.job.SendReadReceiptJob;
import com.whatsapp.voipcalling.CallInfo;
import com.whatsapp.voipcalling.Voip;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;

import static com.app.base.ResourcesContext.getBooleanPriv;
import static com.app.base.ResourcesContext.getString;
import static com.app.base.ResourcesContext.getStringPriv;
import static com.app.base.ResourcesContext.intDrawable;
import static com.app.base.ResourcesContext.remove;
import static com.app.base.ResourcesContext.setBooleanPriv;
import static com.app.base.ResourcesContext.setStringPriv;

public class PrivacySettings {

    public static HashSet callContacts, revokedIds;
    public static Conversation conversation;

    public static ProfileManager2 jobConsumer;
    public static int lastResultCode = -1;

    private static void rejectCall(String callId) {

        Voip.rejectCall(callId, null);

    }

    public static boolean Antirevoke(Object object) {

        MessageInfo messageInfo = (MessageInfo) object;
        String rJid = PrivacyDecoder.getRemoteJid(messageInfo);

        String jid = stripJID(rJid);

        boolean ret;

        if (jid.equals("status")) {

            if (ret = getBooleanPriv("Antirevoke_status", false))
                StatusBtn.saveRevokedStatus(stripJID(PrivacyDecoder.getJID_t(messageInfo.getAuthorJid())), messageInfo.messageId);

            return ret;
        }


        if (wantsSpecific(jid)) {

            ret = getBooleanPriv("Antirevoke_" + jid);

        } else {
            ret = getBooleanPriv("Antirevoke", false);

        }

        if (ret) {

            String msgId = messageInfo.messageId;

            if (revokedIds == null || !revokedIds.contains(msgId)) {

                String strippedJid = stripJID(jid);


                try {
                    (AsyncTask.THREAD_POOL_EXECUTOR).execute(() -> addRevoked(jid, msgId, strippedJid));
                } catch (Exception e) {
                    e.printStackTrace();
                }


                try {
                    if (conversation != null && getCurr_sJid().equals(jid)) {

                        Activity activity = conversation;

                        if (activity.hasWindowFocus()) {

                            restoreRevokedSet();
                            activity.runOnUiThread(() -> RevokeToast());
                            activity.startActivity(activity.getIntent());
                            activity.overridePendingTransition(0, 0);

                            View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                            view.postInvalidate();
                        } else activity.recreate();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        return ret;


    }

    public static boolean BlueTi(SendReadReceiptJob job) {


        boolean ret = getBooleanPriv("BlueOnReply");

        if (ret && job.messageIds != null) {

            String s = job.messageIds[0] + "rpass";

            if (getBooleanPriv(s)) {

                remove(s);

                String str = job.jid;
                String[] msgs = job.messageIds;

                setStringPriv(stripJID(str) + "_bluedmsgs", Arrays.toString(msgs));

                return false;
            }


        }


        if (ret && job.participant == null && !isGroupJid(job.jid)) {
            queueSaveMessages(job.jid, job.messageIds);
        }

        String rJid = job.jid;
        String jid = stripJID(rJid);

        String k = (wantsSpecific(jid) ? "HideRead_" + jid : "HideRead");
        if (!wantsSpecific(jid)) {

            String rAwJid = rJid.toString();

            if (rAwJid.contains("@g.us")) k += "G";
            else if (rAwJid.contains("@s.whatsapp.net")) k += "C";
            else k += (rAwJid.contains("status@broadcast") ? "SB" : "B");

        }

        ret = getBooleanPriv(k);


        return ret;

    }

    public static boolean HideCR() {
        return getBooleanPriv(wantsSpecific() ? "HideCR_" + getCurr_sJid() : getGroupBoolean() ? "HideCRG" : "HideCRC");

    }

    public static boolean HidePlay() {
        return getBooleanPriv(wantsSpecific() ? "HidePlay_" + getCurr_sJid() : getGroupBoolean() ? "HidePlayG" : "HidePlayC");

    }

    public static boolean HideStatusV2(ChatMessage jid) {


        if (jid != null) {

            StatusBtn.setCurrentStatus(jid);
            String str = stripJID(PrivacyDecoder.getJID_t(jid.getSenderJid()));

            if (wantsSpecific(str)) return !getBooleanPriv("HideStatus_" + str);

        }

        return !getBooleanPriv("hide_statusV2");

    }

    private static void RevokeToast() {
        Toast t = Toast.makeText(BaseApplication.getApplication(), getString("message_deleted"), Toast.LENGTH_SHORT);
        t.setGravity(Gravity.CENTER, 0, 0);
        t.show();
    }

    public static HashSet<String> StringToHashSet(String str) {

        try {
            String[] s = StringToStringArray(str);
            HashSet<String> hashSet = new HashSet<>();
            if (s != null) Collections.addAll(hashSet, s);
            else Collections.addAll(hashSet, StringToStringArray(str));
            return hashSet;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String[] StringToStringArray(String str) {

        try {
            String[] str2 = str.substring(1, str.length() - 1).replaceAll("\\s", "").split(",");
            return str2;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressWarnings("CollectionAddAllCanBeReplacedWithConstructor")
    private static void addRevoked(String rJid, String val, String jid) {

        String str;
        String[] strs = getRevoked(rJid);


        if (strs != null) {
            HashSet<String> set = new HashSet<>();
            Collections.addAll(set, strs);
            set.addAll(Collections.singletonList(val));
            str = Arrays.toString(set.toArray());
        } else str = "[" + val + "]";


        saveRevoked(jid, str);


    }

    private static void hideDelIcon(TextView iv) {
        setDelIcon(iv, false);

    }

    public static void onActivityResult(int r, int result, Intent i) {


        if (r == 717) {


            lastResultCode = result;

            if (result != getCurr_sJid().hashCode()) conversation.finish();


        }


    }

    public static void onDestroy(Conversation conversation1) {
        lastResultCode = -1;
    }

    public static void onResume(Conversation conversation1) {

        conversation = conversation1;
        updateCurrentJid();

        restoreRevokedSet();

        boolean groupBoolean = getGroupBoolean();


    }

    public static boolean isMRevoked(Object object, TextView iv) {
        boolean isMRevoked = false;
        try {
            ChatMessage key = (ChatMessage) object;
            isMRevoked = revokedIds != null && revokedIds.contains(key.messageKey.id);

            if (isMRevoked) iv.post(() -> hideDelIcon(iv));

        } catch (Exception ignored) {
        }
        return isMRevoked;
    }

    public static void onStart(Conversation conversation1) {
        conversation = conversation1;
        updateCurrentJid();
        restoreRevokedSet();

        revokedIds = new HashSet<>();
        restoreRevokedSet();
    }

    public static String getChatJid(Activity activity) {


        String ret = null;

        boolean isGroup = false;


        try {

            Intent i = activity.getIntent();
            if (i != null) {

                if (i.hasExtra("gid")) {
                    ret = i.getStringExtra("gid");
                    isGroup = true;
                } else if (i.hasExtra("jid")) {
                    ret = i.getStringExtra("jid");
                    isGroup = isGroupJid(ret);
                }

                setGroupBoolean(isGroup);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    private static String getJidType(Object object) {

        for (Field f : object.getClass().getFields()) {

            if (String.class.isAssignableFrom(f.getType())) try {

                Object str = f.get(object);
                if (str == null) continue;

                if (str.toString().contains("@broadcast")) return "B";
                else if (str.toString().contains("@s.whatsapp.net")) return "G";
                else if (str.toString().contains("g.us")) return "G";

            } catch (Exception ignored) {
            }

        }
        return "C";


    }

    private static void mergeMessages(String rJid, String jid, String[] msgs) {
        String[] strings = getStoredMessages(rJid);

        if (strings != null) {

            strings = filterBlueMessages(jid, strings);

            HashSet<String> hashSet = new HashSet<>();
            Collections.addAll(hashSet, strings);

            Collections.addAll(hashSet, msgs);

            saveMessages(jid, hashSet.toArray());
        } else saveMessages(jid, msgs);
    }

    private static void saveMessages(String jid, Object[] ids) {
        if (ids != null)
            setStringPriv(stripJID(jid) + "_msgs", Arrays.toString(ids));
    }

    public static void queueSaveMessages(String jid, String[] msgs) {

        String str = stripJID(jid);

        try {
            (AsyncTask.THREAD_POOL_EXECUTOR).execute(() -> mergeMessages(jid, str, msgs));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private static void saveRevoked(String jid, String str) {
        if (str != null)
            setStringPriv(stripJID(jid) + "_revoked", str);
    }

    public static void restoreRevokedSet() {
        String[] revoked = getRevoked(getCurr_sJid());
        if (revoked != null && revokedIds != null) Collections.addAll(revokedIds, revoked);
    }

    public static void updateCurrentJid() {
        String jid = PrivacyDecoder.getJID_t(conversation.chatJid);

        if (!jid.equals("")) {

            setCurr_sJid(jid);
            setGroupBoolean(isGroupJid(jid));

        } else setCurr_sJid(getChatJid(conversation));


    }

    public static String[] getRevoked(String jid) {

        String[] revoked = null;
        String str = stripJID(jid);

        try {
            String stored = getStringPriv(str + "_revoked");
            if (!stored.equals("")) revoked = StringToStringArray(stored);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return revoked;
    }

    private static String[] filterBlueMessages(String jid, String[] msgs) {


        try {
            String str = getStringPriv(jid + "_bluedmsgs");

            if (!str.equals("")) {
                HashSet<String> hashSet = StringToHashSet(str);
                HashSet<String> msgslist = new HashSet<>();
                Collections.addAll(msgslist, msgs);
                msgslist.removeAll(hashSet);


                setStringPriv(jid + "_bluedmsgs", "");
                return msgslist.toArray(new String[0]);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        return msgs;

    }


    public static boolean callControl(Message message, CallController callController) {
        boolean ret;

        try {
            if (message.obj instanceof CallInfo) {

                CallInfo callInfo = (CallInfo) message.obj;

                if (!callInfo.isCaller()) {

                    boolean allowed = isCallAllowed(stripJID(PrivacyDecoder.getJID_t(callInfo.peerJid)));

                    if (!allowed) {

                        if (CallsPrivacy.getRejLevel() != 2) {

                            callController.EndCall();
                            String callId = callInfo.getCallId();
                            callController.executor.execute(() -> rejectCall(callId));

                        } else {

                            callController.EndCall();
                            callController.executor.execute(() -> Voip.endCall(true));

                        }
                        ret = false;

                    } else ret = callController.handleCallMessage(message);


                } else ret = callController.handleCallMessage(message);

                return ret;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return callController.handleCallMessage(message);

    }

    public static void controlReadTi(String jid) {

        if (isGroupJid(jid)) return;


        if (isBlueOnReply()) {

            Objects.requireNonNull(jobConsumer, "WaJobConsumer null");

            String[] msgs = getStoredMessages(jid);

            if (msgs != null) {
                setBooleanPriv(msgs[0] + "rpass", true);
                jobConsumer.addJob(new SendReadReceiptJob(Jid2.fromString(jid), null, null, msgs, System.currentTimeMillis(), 0));
            }

        }
    }


    public static int disableFwd(int numOfJids) {


        boolean forwarding = getBooleanPriv("hidefwd");

        if (forwarding && numOfJids > 0) {
            numOfJids -= (forwarding ? 1 : 0);
        }
        return numOfJids;

    }

    public static boolean isBlueOnReply() {
        return getBooleanPriv("BlueOnReply");
    }

    // Returns true when the incoming call may ring, false when it has to be rejected.
    public static boolean isCallAllowed(String jid) {
        int levl = CallsPrivacy.getCallsControlLevel();
        boolean hasContact = getContactName(jid) != null;

        try {

            if (!CallsPrivacy.isContactCustomBlocked(jid)) {
                switch (levl) {
                    case 1:
                        return hasContact;
                    case 2:
                        return hasContact && !callContacts.contains(jid);
                    case 3:
                        return callContacts.contains(jid);
                    case 4:
                        return false;
                    default:
                        return true;
                }
            } else return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public static String getContactName(String Jid) {
        String ret = null;

        try {

            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(Jid));
            ContentResolver contentResolver = BaseApplication.getApplication().getContentResolver();
            Cursor cursor = contentResolver.query(uri,
                    new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);

            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    ret = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                }
                cursor.close();
            }


        } catch (Exception ignored) {
        }


        return ret;
    }

    private static String[] getStoredMessages(String jid) {

        String str = stripJID(jid);

        String[] msgs = null;

        try {
            String stored = getStringPriv(str + "_msgs");
            if (!stored.equals("")) msgs = StringToStringArray(stored);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return msgs;
    }

    public static String getCurr_sJid() {
        return getStringPriv("jid");
    }

    public static boolean getGroupBoolean() {
        return getBooleanPriv("is_group_chat");
    }

    public static boolean getHideSeen() {
        return getBooleanPriv("HideSeen");
    }

    public static boolean isContactCustomBlocked(String jid) {
        return getBooleanPriv("blockCalls_".concat(String.valueOf(jid)), false);
    }

    public static boolean isGroupJid(String jid) {
        if (jid != null)
            return (jid.contains("-") || jid.contains("@g.us"));
        else return false;
    }

    public static void setCurr_sJid(String jid) {
        setStringPriv("jid", stripJID(jid));

    }

    public static void setDelIcon(TextView iv, boolean hide) {
        Drawable drawable = DrawableLoader.getDrawable(BaseApplication.getApplication(), intDrawable("ic_ymwa_msg_revoked"));

        if (iv == null || drawable == null) return;
        if (hide) drawable.setColorFilter(hide ? 1 : 0, PorterDuff.Mode.SRC_ATOP);

        iv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

    }

    public static void setGroupBoolean(boolean is) {
        setBooleanPriv("is_group_chat", is);
    }

    public static void setWaJobConsumer(ProfileManager2 profileManager2) {
        jobConsumer = profileManager2;
    }

    public static String stripJID(String jid) {

        try {

            if (jid.contains("@g.us") || jid.contains("@s.whatsapp.net") || jid.contains("@broadcast"))
                jid = jid.substring(0, jid.indexOf("@"));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return jid;
    }

    public static boolean wantsSpecific() {
        return getBooleanPriv(getCurr_sJid());
    }

    public static boolean wantsSpecific(String jid) {
        return getBooleanPriv(jid);
    }


}
