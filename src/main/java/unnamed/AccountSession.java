package unnamed;

/** The signed-in account with the Firestore repository that keeps its documents (ComponentFactory id 8). */
public final class AccountSession {
    public final FirestoreRepository firestoreRepository;
    public final AccountRepository accountRepository;

    public AccountSession(FirestoreRepository firestoreRepository, AccountRepository accountRepository) {
        this.firestoreRepository = firestoreRepository;
        this.accountRepository = accountRepository;
    }
}
