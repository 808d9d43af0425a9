/*
 * Re-reads the collection file for every snapshot.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in (stubs/) for a Firestore query: the collection's documents in file order, sorted by the
 * orderBy fields (documents lacking the field are left out, as Firestore does), read from the local
 * files at each get.
 */
public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<String> orderFields;
    private final List<Direction> orderDirections;

    Query(FirebaseFirestore firestore, String collectionPath, List<String> orderFields, List<Direction> orderDirections) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.orderFields = orderFields;
        this.orderDirections = orderDirections;
    }

    public Query orderBy(String field, Direction direction) {
        List<String> fields = new ArrayList<>(orderFields);
        List<Direction> directions = new ArrayList<>(orderDirections);
        fields.add(field);
        directions.add(direction);
        return new Query(firestore, collectionPath, fields, directions);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    QuerySnapshot snapshot() {
        List<DocumentSnapshot> documents = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : firestore.documents(collectionPath).entrySet()) {
            boolean hasFields = true;
            for (String field : orderFields) {
                // Also drops documents whose field is null, and reads only top-level keys, so
                // dotted paths find nothing; Firestore keeps nulls, first, and follows nested
                // paths.
                hasFields &= entry.getValue().get(field) != null;
            }
            if (hasFields) {
                documents.add(new DocumentSnapshot(new DocumentReference(firestore, collectionPath, entry.getKey()), entry.getValue()));
            }
        }
        Comparator<DocumentSnapshot> order = null;
        for (int i = 0; i < orderFields.size(); i++) {
            String field = orderFields.get(i);
            Comparator<DocumentSnapshot> byField = (a, b) -> compareValues(a.get(field), b.get(field));
            if (orderDirections.get(i) == Direction.DESCENDING) {
                byField = byField.reversed();
            }
            order = order == null ? byField : order.thenComparing(byField);
        }
        if (order != null) {
            // The sort is stable, so ties keep file order; Firestore breaks ties by document id.
            Collections.sort(documents, order);
        }
        return new QuerySnapshot(documents);
    }

    /** Firestore's order across types: booleans, numbers, then strings; within a type, natural order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        int rankA = rank(a);
        int rankB = rank(b);
        if (rankA != rankB) {
            return Integer.compare(rankA, rankB);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable) {
            return ((Comparable) a).compareTo(b);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value instanceof Boolean) {
            return 0;
        }
        if (value instanceof Number) {
            return 1;
        }
        if (value instanceof String) {
            return 2;
        }
        // Lists, maps and other types rank last and compare as equal.
        return 3;
    }

    /** Tells the listener the query's snapshot now and after every write to the collection; returns the removal. */
    public Runnable addSnapshotListener(Consumer<QuerySnapshot> listener) {
        Runnable removal = firestore.listen(collectionPath, id -> listener.accept(snapshot()));
        listener.accept(snapshot());
        return removal;
    }
}
