/*
 * Transition kept as one shared static instance. Its factory ignores the data source and the
 * first-resource flag and always returns that instance, cast to the caller's type.
 */
package glide.transition;

import com.bumptech.glide.load.DataSource;

public class NoTransition<R> implements Transition<R> {

  public static final NoTransition<?> instance = new NoTransition<>();
  public static final TransitionFactory<?> factory = new NoTransitionFactory<>();

  @SuppressWarnings("unchecked")
  public static <R> TransitionFactory<R> getFactory() {
    return (TransitionFactory<R>) factory;
  }

  public static class NoTransitionFactory<R> implements TransitionFactory<R> {
    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
      return (Transition<R>) instance;
    }
  }
}
