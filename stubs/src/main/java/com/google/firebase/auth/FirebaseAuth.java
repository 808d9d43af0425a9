package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.LocalFirebase;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in (stubs/) for Firebase Authentication, a plain local sign-in service: email/password and
 * anonymous accounts kept in {@code auth.json} under {@link LocalFirebase#dir()} (passwords as
 * SHA-256 digests), with the signed-in account. Its answers follow Firebase's rules: sign-up needs
 * a well-formed, unused email and a password of at least 6 characters; sign-in needs a known email
 * and its password; a reset mail needs a known email and is recorded in {@code auth-mail.log}, not
 * sent. State listeners hear the state when added and at every sign-in and sign-out.
 */
public class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static FirebaseAuth instance;

    private final File file;
    private final List<AuthStateListener> listeners = new ArrayList<>();
    private FirebaseUser currentUser;

    FirebaseAuth(File file) {
        this.file = file;
        Map<String, Object> state = LocalFirebase.readJson(file);
        Object uid = state.get("currentUid");
        if (uid != null) {
            currentUser = userOf(accounts(state).get(uid));
        }
    }

    public static synchronized FirebaseAuth getInstance() {
        File file = new File(LocalFirebase.dir(), "auth.json");
        // A new instance is made whenever the folder setting changes, which Firebase does not do.
        // The old instance's listeners and signed-in user are dropped.
        if (instance == null || !instance.file.equals(file)) {
            instance = new FirebaseAuth(file);
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInAnonymously() {
        synchronized (this) {
            if (currentUser != null && currentUser.isAnonymous()) {
                return Tasks.forResult(new AuthResult(currentUser));
            }
            Map<String, Object> account = new LinkedHashMap<>();
            account.put("uid", newUid());
            save(account);
        }
        return Tasks.forResult(new AuthResult(getCurrentUser()));
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        synchronized (this) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                // Failures here are plain IllegalArgumentException or IllegalStateException tasks,
                // unlike Firebase, which fails them with FirebaseAuthException subclasses (invalid
                // credentials, weak password, user collision, invalid user), so code that checks
                // those types will not match.
                return Tasks.forException(new IllegalArgumentException("The email address is badly formatted."));
            }
            if (password.length() < 6) {
                return Tasks.forException(new IllegalArgumentException("The given password is invalid. [ Password should be at least 6 characters ]"));
            }
            if (find(email) != null) {
                return Tasks.forException(new IllegalStateException("The email address is already in use by another account."));
            }
            Map<String, Object> account = new LinkedHashMap<>();
            account.put("uid", newUid());
            account.put("email", email);
            account.put("password", digest(password));
            save(account);
        }
        return Tasks.forResult(new AuthResult(getCurrentUser()));
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        synchronized (this) {
            Map<String, Object> account = find(email);
            if (account == null) {
                return Tasks.forException(new IllegalStateException("There is no user record corresponding to this identifier. The user may have been deleted."));
            }
            if (!digest(password).equals(account.get("password"))) {
                return Tasks.forException(new IllegalArgumentException("The password is invalid or the user does not have a password."));
            }
            save(account);
        }
        return Tasks.forResult(new AuthResult(getCurrentUser()));
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        synchronized (this) {
            if (find(email) == null) {
                return Tasks.forException(new IllegalStateException("There is no user record corresponding to this identifier. The user may have been deleted."));
            }
            LocalFirebase.appendLine(new File(file.getParentFile(), "auth-mail.log"), "password reset\t" + email);
        }
        return Tasks.forResult(null);
    }

    public void signOut() {
        synchronized (this) {
            Map<String, Object> state = LocalFirebase.readJson(file);
            state.remove("currentUid");
            LocalFirebase.writeJson(file, state);
            currentUser = null;
        }
        tell();
    }

    /** Registers the listener and, as Firebase does, tells it the current state at once. */
    public void addAuthStateListener(AuthStateListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        listener.onAuthStateChanged(this);
    }

    public synchronized void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> accounts(Map<String, Object> state) {
        Object accounts = state.get("accounts");
        if (accounts == null) {
            accounts = new LinkedHashMap<String, Object>();
            state.put("accounts", accounts);
        }
        return (Map<String, Object>) accounts;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> find(String email) {
        for (Object account : accounts(LocalFirebase.readJson(file)).values()) {
            if (email.equalsIgnoreCase((String) ((Map<String, Object>) account).get("email"))) {
                return (Map<String, Object>) account;
            }
        }
        return null;
    }

    /** Stores the account, makes it the signed-in one and tells the listeners. */
    private void save(Map<String, Object> account) {
        Map<String, Object> state = LocalFirebase.readJson(file);
        accounts(state).put((String) account.get("uid"), account);
        state.put("currentUid", account.get("uid"));
        LocalFirebase.writeJson(file, state);
        currentUser = userOf(account);
        // Listeners are called right away on the calling thread, and here the lock on this object
        // is still held, whereas Firebase calls auth state listeners on the main thread.
        tell();
    }

    private void tell() {
        List<AuthStateListener> toTell;
        synchronized (this) {
            toTell = new ArrayList<>(listeners);
        }
        for (AuthStateListener listener : toTell) {
            listener.onAuthStateChanged(this);
        }
    }

    @SuppressWarnings("unchecked")
    private static FirebaseUser userOf(Object account) {
        if (account == null) {
            return null;
        }
        Map<String, Object> map = (Map<String, Object>) account;
        return new FirebaseUser((String) map.get("uid"), (String) map.get("email"), (String) map.get("displayName"));
    }

    private static String newUid() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 28);
    }

    private static String digest(String password) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
