package checks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Preconditions {

  private Preconditions() {}

  /** Returns arg, and throws NullPointerException when it is null. */
  @NonNull
  public static <T> T checkNotNull(@Nullable T arg) {
    if (arg == null) {
      throw new NullPointerException("Argument must not be null");
    }
    return arg;
  }
}
