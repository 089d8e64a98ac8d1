package messaging;

/**
 * The channel between the engine and its plugins.
 */
public interface BinaryMessenger {}
