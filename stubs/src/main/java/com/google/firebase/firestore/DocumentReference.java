/*
 * Writes, deletes and reads one document synchronously through FirebaseFirestore, so every
 * returned Task is already complete, unlike Firestore, whose tasks finish asynchronously.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in (stubs/) for a Firestore document reference: reads and writes one document of the local
 * collection file. set takes a map or an object, which is turned into a map by its public fields
 * and getters, as
 * Firestore does.
 */
public class DocumentReference {
    final FirebaseFirestore firestore;
    final String collectionPath;
    final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return collectionPath + "/" + id;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, getPath() + "/" + collectionPath);
    }

    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        firestore.write(collectionPath, id, (Map<String, Object>) toValue(data));
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        firestore.write(collectionPath, id, null);
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    DocumentSnapshot snapshot() {
        return new DocumentSnapshot(this, firestore.documents(collectionPath).get(id));
    }

    /** Tells the listener the document now and after every write to it; returns the removal. */
    public Runnable addSnapshotListener(Consumer<DocumentSnapshot> listener) {
        // Listeners run synchronously on the writing thread, not on Android's main thread, where
        // Firestore calls them by default.
        Runnable removal = firestore.listen(collectionPath, written -> {
            if (written.equals(id)) {
                listener.accept(snapshot());
            }
        });
        listener.accept(snapshot());
        return removal;
    }

    private static Object toValue(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put((String) entry.getKey(), toValue(entry.getValue()));
            }
            return map;
        }
        if (value instanceof Iterable) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Iterable<?>) value) {
                list.add(toValue(item));
            }
            return list;
        }
        // Any other object, arrays included, is mapped by public fields and getters, and
        // annotations such as @Exclude and @PropertyName are ignored; Firestore rejects arrays.
        Map<String, Object> map = new LinkedHashMap<>();
        for (java.lang.reflect.Field field : value.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                try {
                    map.put(field.getName(), toValue(field.get(value)));
                } catch (IllegalAccessException e) {
                    throw new IllegalArgumentException("Cannot read " + field.getName() + " of " + value, e);
                }
            }
        }
        for (Method method : value.getClass().getMethods()) {
            String name = method.getName();
            if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 0
                    || method.getDeclaringClass() == Object.class) {
                continue;
            }
            String property;
            if (name.startsWith("get") && name.length() > 3) {
                property = name.substring(3);
            } else if (name.startsWith("is") && name.length() > 2 && method.getReturnType() == boolean.class) {
                property = name.substring(2);
            } else {
                continue;
            }
            try {
                map.put(Character.toLowerCase(property.charAt(0)) + property.substring(1), toValue(method.invoke(value)));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot read " + name + " of " + value, e);
            }
        }
        return map;
    }
}
