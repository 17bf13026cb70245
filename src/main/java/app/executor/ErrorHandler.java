/*
 * Callback for reporting a Throwable, with a shared default handler.
 */
package app.executor;

import common.ErrorHandlerDefault;

public interface ErrorHandler {
  ErrorHandlerDefault DEFAULT = new ErrorHandlerDefault(18);

  void onError(Throwable throwable);
}
