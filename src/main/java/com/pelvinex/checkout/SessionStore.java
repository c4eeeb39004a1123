package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.EnumSet;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

final class SessionStore
{
    interface ResultCallback
    {
        void onResult(Object value);
    }
    private HashMap<String, StateHolder> entries;
    private String fileName;
    private FingerprintManager fingerprintManager = null;
    private KeyStoreCrypto cryptoHelper;

    private Context context;
    private static WeakReference<Activity> activityRef;

    public SessionStore(Context context, String fileName) throws Exception
    {
        this.context = context;
        this.cryptoHelper = new KeyStoreCrypto(context);
        this.fileName = fileName;
        try
        {
            FileInputStream fis = context.openFileInput(fileName);
            ObjectInputStream ois = new ObjectInputStream(fis);
            this.entries = (HashMap<String, StateHolder>) ois.readObject();
            ois.close();
        }
	    catch(Exception ex) {
            // Create a new entries store
            this.entries = new HashMap<String, StateHolder>();
        }
    }

    static void setActivity(Activity activity) {
        SessionStore.activityRef = new WeakReference<Activity>(activity);
    }

    private boolean isFingerprintAvailable() {
        if(Build.VERSION.SDK_INT >= 23 && fingerprintManager == null) {
            this.fingerprintManager = (FingerprintManager)context.getApplicationContext().getSystemService(decodeString('\u0000', 11, 0).intern());
        }
        if(Build.VERSION.SDK_INT >= 23 && context.checkSelfPermission(decodeString('\u0000', 34, 11).intern()) == PackageManager.PERMISSION_GRANTED) {
            if(fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
                return fingerprintManager.hasEnrolledFingerprints();
            }
        }

        return false;
    }

    public final void put(String key, Serializable value, EnumSet<CacheFlag> flags, String title) throws Exception {
        if(value == null) {
            this.entries.remove(key);
            new SaveTask().execute(new HashMap<String, StateHolder>(this.entries), this.fileName);
            return;
        }

        StateHolder holder = new StateHolder();
        holder.setTitle(title);
        holder.setOptions(flags);
        holder.setPayload(value);

        // Check if the data needs encryption
        boolean needsEncryption = flags.contains(CacheFlag.REQUIRE_AUTH) || flags.contains(CacheFlag.ENCRYPT);
        if(needsEncryption) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(value);
            oos.flush();
            byte[] data = bos.toByteArray();
            oos.close();
            Pair<byte[], byte[]> encryptedData = cryptoHelper.encrypt(data);
            Pair<String, String> base64Pair = Pair.create(Base64.encodeToString(encryptedData.first, Base64.NO_WRAP), Base64.encodeToString(encryptedData.second, Base64.NO_WRAP));
            holder.setPayload(base64Pair.first);
            holder.setSummary(base64Pair.second);
        }

        this.entries.put(key, holder);
        new SaveTask().execute(new HashMap<String, StateHolder>(this.entries), this.fileName);
    }

    public final void get(String key, ResultCallback callback) {
        try {
            // Build the device information object
            if(key.equalsIgnoreCase(decodeString('\u0000', 10, 47).intern())) {
                JSONObject data = new JSONObject();
                JSONObject os = new JSONObject();
                os.put(decodeString('\u0000', 3, 85).intern(), decodeString('\u3862', 6, 88).intern());
                os.put(decodeString('\u0000', 5, 94).intern(), Build.SERIAL);
                  JSONObject id = new JSONObject();
                  id.put(decodeString('\u0000', 3, 85).intern(), decodeString('\u94ad', 9, 99).intern());
                  id.put(decodeString('\u0000', 5, 94).intern(), Settings.Secure.getString(context.getContentResolver(), decodeString('\u64cd', 10, 108).intern()));
                  JSONObject imei = new JSONObject();
                  imei.put(decodeString('\u0000', 3, 85).intern(), decodeString('\ue87c', 4, 118).intern());
                  if (ContextCompat.checkSelfPermission(context, decodeString('\ue8f7', 35, 122).intern()) == PackageManager.PERMISSION_GRANTED)
                    imei.put(decodeString('\u0000', 5, 94).intern(), ((TelephonyManager) context.getSystemService(decodeString('\u0000', 5, 157).intern())).getDeviceId());

                // Add everything to the data object
                JSONArray identifiers = new JSONArray();
                identifiers.put(os);
                identifiers.put(id);
                identifiers.put(imei);
                data.put(decodeString('\ue99a', 7, 162).intern(), decodeString('\u32a7', 7, 169).intern());
                data.put(decodeString('\u0000', 19, 176).intern(), Build.MANUFACTURER);
                data.put(decodeString('\u0000', 11, 195).intern(), Build.VERSION.CODENAME);
                data.put(decodeString('\u5868', 14, 206).intern(), Build.VERSION.SDK_INT);
                data.put(decodeString('\u7ac5', 7, 220).intern(), context.getApplicationContext().getPackageName());
                data.put(decodeString('\u0000', 10, 227).intern(), 21);
                data.put(decodeString('\u0000', 14, 237).intern(), decodeString('\u06e9', 5, 251).intern());
                data.put(decodeString('\ua0ae', 10, 256).intern(), identifiers);
                data.put(decodeString('\uc6d6', 15, 266).intern(), Build.MODEL);
                data.put(decodeString('\ub5df', 16, 281).intern(), this.isFingerprintAvailable());
                callback.onResult(data);
                return;
            }

            // Get the object associated with the key
            StateHolder holder = this.entries.get(key);
            if(holder == null) {
                callback.onResult(null);
                return;
            }

            // Check if the data needs to be decrypted
            Object finalPayload = null;
            EnumSet<CacheFlag> flags = holder.getOptions();
            boolean requireFingerprint = flags.contains(CacheFlag.REQUIRE_AUTH);
            boolean requiresEncryption = flags.contains(CacheFlag.ENCRYPT);
            if(requiresEncryption || requireFingerprint) {
                String base64Payload = (String)holder.getPayload();
                String base64Summary = holder.getSummary();
                byte[] payload = Base64.decode(base64Payload, Base64.NO_WRAP);
                byte[] summary = Base64.decode(base64Summary, Base64.NO_WRAP);
                byte[] decrypted = cryptoHelper.decrypt(payload, summary);
                ByteArrayInputStream bis = new ByteArrayInputStream(decrypted);
                ObjectInputStream ois = new ObjectInputStream(bis);
                finalPayload = ois.readObject();
            }
            else {
                finalPayload = holder.getPayload();
            }

            if(requireFingerprint && isFingerprintAvailable() && Build.VERSION.SDK_INT >= 23) {
                String title = holder.getTitle();
                if(TextUtils.isEmpty(title)) {
                    title = decodeString('\u26ed', 28, 57).intern();
                }
                // Show the fingerprint dialog
                FingerprintDialog.DialogListener listener = new AuthCallback(new WeakReference<SessionStore>(this), callback, finalPayload);

                // Check if we have a valid current activity
                if(activityRef == null) {
                    listener.onCancel();
                    return;
                }

                // Show dialog
                FingerprintDialog dialog = new FingerprintDialog();
                dialog.setFingerprintManager(this.fingerprintManager);
                dialog.setTitle(title);
                dialog.show(activityRef.get().getFragmentManager(), decodeString('\u0000', 2, 45).intern());
                dialog.setListener(listener);
            } else {
                if(requireFingerprint && !isFingerprintAvailable()) {
                    callback.onResult(null);
                    return;
                }

                // Bypass
                callback.onResult(finalPayload);
            }
        }
        catch(Exception ex) {
        callback.onResult(null);
    }
    }

    public final void release() {
        activityRef = null;
        this.context = null;
        this.fingerprintManager = null;
    }

    static final class AuthCallback implements FingerprintDialog.DialogListener {
        private Object result;
        private ResultCallback callback;
        private WeakReference<SessionStore> ownerRef;
        public AuthCallback(WeakReference<SessionStore> ownerRef, ResultCallback callback, Object result) {
            this.ownerRef = ownerRef;
            this.callback = callback;
            this.result = result;
        }

        @Override
        public final void onSuccess() {
            try
            {
                SessionStore owner = this.ownerRef.get();
                if(owner != null) {
                    this.callback.onResult(this.result);
                }
            }
        catch(Exception ex) {
            this.callback.onResult(null);
        }
        }
        @Override
        public final void onCancel() {
            callback.onResult(null);
        }
    }
    final class SaveTask extends AsyncTask {
        private SessionStore owner;
        private Context context;
        private SaveTask() { this.owner = SessionStore.this; this.context = SessionStore.this.context; }
        @Override
        protected final Object doInBackground(Object[] args) {
            try {
                // Get the entries from param
                Serializable entries = (Serializable)args[0];
                FileOutputStream fos = this.context.openFileOutput((String)args[1], 0);
                ObjectOutputStream oos = new ObjectOutputStream(fos);
                oos.writeObject(entries);
                oos.flush();
                oos.close();
            }
            catch(IOException ex) {
                // Not much we can do to save.
            }
            return null;
        }
    }

    final static class SerializableJsonObject implements Serializable {
        private transient JSONObject object;
        public final JSONObject getObject()
        { return this.object; }
        public SerializableJsonObject(JSONObject object) {
            this.object = object;
        }
        private void writeObject(ObjectOutputStream output) throws IOException {
            output.defaultWriteObject();
            // JSONObject isn't Serializable so we need to write it out manually
            output.writeUTF(this.object.toString());
        }
        private void readObject(ObjectInputStream input) throws IOException, ClassNotFoundException {
            input.defaultReadObject();
            try {
                // JSONObject isn't Serializable so we need to manually recreate it
                this.object = new JSONObject(input.readUTF());
            } catch(Exception ex) { }
        }
    }

    final static class SerializableJsonArray implements Serializable {
        private transient JSONArray array;
        public final JSONArray getArray()
        { return this.array; }
        public SerializableJsonArray(JSONArray array) {
            this.array = array;
        }
        private void writeObject(ObjectOutputStream output) throws IOException {
            output.defaultWriteObject();
            // JSONArray isn't Serializable so we need to write it out manually
            output.writeUTF(this.array.toString());
        }
        private void readObject(ObjectInputStream input) throws IOException, ClassNotFoundException {
            input.defaultReadObject();
            try {
                // JSONArray isn't Serializable so we need to manually recreate it
                this.array = new JSONArray(input.readUTF());
            } catch(Exception ex) { }
        }
    }


    private static char[] encodedChars = { };
    private static long decodeKey = -2678373171040062098L;

    private static String decodeString(char seed, int length, int index) {
        char[] decoded = new char[length];
        for(int i = 0; i < length; i++) {
            decoded[i] = (char)(encodedChars[index + i] ^ i * decodeKey ^ seed);
        }
        return new String(decoded);
    }
}
