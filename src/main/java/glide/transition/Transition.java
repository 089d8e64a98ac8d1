package glide.transition;

/**
 * A transition applied to a loaded resource of type R.
 */
public interface Transition<R> {}
