package com.dalvedor.xing.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Watches the SMS inbox and writes the 4-6 digit code of the newest message into the code field.
 * Register it on "content://sms/" (needs READ_SMS).
 */
public class ReadSmsToCodeContent extends ContentObserver {
    private static final Uri INBOX = Uri.parse("content://sms/inbox");
    private static final Pattern CODE = Pattern.compile("(?<!\\d)\\d{4,6}(?!\\d)");
    private final Context context;
    private final EditText editText;

    public ReadSmsToCodeContent(Context context, Handler handler, EditText editText) {
        super(handler);
        this.context = context;
        this.editText = editText;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        try (Cursor cursor = context.getContentResolver().query(INBOX, new String[]{"body"}, null, null, "date desc")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String body = cursor.getString(0);
            if (body == null) {
                return;
            }
            Matcher matcher = CODE.matcher(body);
            if (matcher.find()) {
                final String code = matcher.group();
                editText.post(new Runnable() {
                    @Override
                    public void run() {
                        editText.setText(code);
                        editText.setSelection(code.length());
                    }
                });
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
