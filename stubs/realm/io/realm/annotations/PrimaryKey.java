/*
 * Stand-in of Realm Java's io.realm.annotations.PrimaryKey (Realm 3.1 API, as this app uses it) for running under
 * Robolectric: Realm's native library cannot load on a JVM. Kept at runtime so that the in-memory store can find the key.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
