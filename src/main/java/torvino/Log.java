/*
 * Logs a warning to the "torvino" logger, attaching the stack trace when the message is a
 * Throwable.
 */
package torvino;

import java.util.logging.Level;
import java.util.logging.Logger;

class Log {
  static void warn(Object message) {
    Throwable thrown = message instanceof Throwable ? (Throwable) message : null;
    Logger.getLogger("torvino").log(Level.WARNING, String.valueOf(message), thrown);
  }
}
