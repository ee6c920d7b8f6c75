// Stand-in for the User Messaging Platform's FormError: an error code and a message.
package com.google.android.ump;

public class FormError {
  private final String message;

  /** The code is accepted to match the usual constructor shape; the project only reads the message. */
  public FormError(int errorCode, String message) {
    // The code is discarded, whereas the real FormError exposes it through getErrorCode().
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
