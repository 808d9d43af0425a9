package unnamed;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

/** The app's hold on the auth service, for the sign-in screens and the account's password reset. */
public final class AuthRepository implements TrackerSettings {
    public final Context context;
    public final FirebaseAuth firebaseAuth;
    /** The repository itself, as the password reset reads it (`owner.auth.firebaseAuth`). */
    public final AuthRepository auth = this;

    public AuthRepository(Context context, FirebaseAuth firebaseAuth) {
        this.context = context;
        this.firebaseAuth = firebaseAuth;
    }
}
