/*
 * Checks cache keys: ObjectKey equality, hashing and digest bytes, whether EmptySignature leaves a
 * digest untouched, and whether the no-op transition factory returns one shared instance.
 */
package glide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.bumptech.glide.load.DataSource;

import glide.signature.EmptySignature;
import glide.signature.ObjectKey;
import glide.transition.NoTransition;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;

public class CacheKeyTest {

  /**
   * Returns a new SHA-256 digest on each call, so the expected and actual hashes never share
   * state.
   */
  private static MessageDigest sha256() throws Exception {
    return MessageDigest.getInstance("SHA-256");
  }

  @Test
  public void objectKeyEqualityAndDigest() throws Exception {
    assertEquals(new ObjectKey("café"), new ObjectKey("café"));
    assertEquals(new ObjectKey("café").hashCode(), new ObjectKey("café").hashCode());
    assertNotEquals(new ObjectKey("café"), new ObjectKey("cafe"));

    MessageDigest digest = sha256();
    new ObjectKey("café").updateDiskCacheKey(digest);
    // The key must feed exactly the string's UTF-8 bytes, the Key.CHARSET encoding, so the
    // accented é counts as two bytes.
    assertArrayEquals(sha256().digest("café".getBytes(StandardCharsets.UTF_8)), digest.digest());

    // A null object is refused at construction with NullPointerException.
    assertThrows(NullPointerException.class, () -> new ObjectKey(null));
  }

  @Test
  public void emptySignatureLeavesDigest() throws Exception {
    MessageDigest digest = sha256();
    EmptySignature.obtain().updateDiskCacheKey(digest);
    // digest() with no input is the hash of zero bytes, which is what a digest the signature never
    // touched returns.
    assertArrayEquals(sha256().digest(), digest.digest());
  }

  @Test
  public void noTransitionFactoryBuildsSharedInstance() {
    assertSame(NoTransition.instance, NoTransition.getFactory().build(DataSource.REMOTE, true));
  }
}
