/*
 * Cache Key that adds nothing to a disk cache digest, so it leaves any digest unchanged. obtain
 * returns the one static INSTANCE.
 */
package glide.signature;

import androidx.annotation.NonNull;

import cache.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
  public static final EmptySignature INSTANCE = new EmptySignature();

  /** Returns the shared empty signature. */
  @NonNull
  public static EmptySignature obtain() {
    return INSTANCE;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }

  @NonNull
  @Override
  public String toString() {
    return "EmptySignature";
  }
}
