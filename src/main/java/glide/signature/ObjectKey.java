/*
 * Cache Key that wraps one object. Equality and hash code delegate to that object, and the disk
 * cache digest is fed the bytes of its toString in CHARSET.
 */
package glide.signature;

import androidx.annotation.NonNull;

import checks.Preconditions;

import cache.Key;

import java.security.MessageDigest;

public final class ObjectKey implements Key {

  public final Object object;

  public ObjectKey(@NonNull Object object) {
    this.object = Preconditions.checkNotNull(object);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // The digest follows toString, not equals, so two equal objects with different string forms
    // produce different disk keys.
    messageDigest.update(object.toString().getBytes(CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" + "object=" + object + '}';
  }
}
