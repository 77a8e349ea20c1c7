/*
 * Exposes a raw collection of handler objects for callers to iterate.
 */
package torvino;

import java.util.Collection;

public interface HandlerProvider {
  Collection getHandlers();
}
