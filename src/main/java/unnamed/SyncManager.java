package unnamed;

/** The account's data kept in step with Firestore: the local source, the repository and the account (ComponentFactory id 24). */
public final class SyncManager {
    public final Object syncSource;
    public final FirestoreRepository firestoreRepository;
    public final AccountRepository accountRepository;
    public final CoroutineDispatchers dispatchers;

    public SyncManager(Object syncSource, FirestoreRepository firestoreRepository, AccountRepository accountRepository, CoroutineDispatchers dispatchers) {
        this.syncSource = syncSource;
        this.firestoreRepository = firestoreRepository;
        this.accountRepository = accountRepository;
        this.dispatchers = dispatchers;
    }
}
