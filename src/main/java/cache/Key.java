package cache;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A cache key: equal keys must add the same bytes to the disk-cache digest.
 */
public interface Key {
  Charset CHARSET = StandardCharsets.UTF_8;

  void updateDiskCacheKey(@NonNull MessageDigest messageDigest);
}
